/*
 * Builds a new GL texture whose pixels are one image laid over another, doing the mixing on the
 * CPU. Each source is read back from GL into a direct buffer, blend mixes the two buffers byte by
 * byte, and the result is uploaded into a freshly generated texture whose id is returned.
 * genTexture takes both images by resource, while addTexture uses the texture bound on entry as
 * the bottom layer. Both assume w and h match the level-0 size of every texture they read, since
 * each readback fills a buffer of exactly 4*w*h bytes.
 */
package dmf444.ExtraFood.Core.util;

import java.nio.ByteBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class TextureUtil {

    // Creates a new GL texture of size w x h holding the second texture blended over the first.
    public static int genTexture(ResourceLocation first, ResourceLocation second, int w, int h) {
        Minecraft mc = Minecraft.func_71410_x();
        int firstID = mc.func_110434_K().func_110581_b(first).func_110552_b();
        int secondID = mc.func_110434_K().func_110581_b(second).func_110552_b();

        GL11.glEnable(3553);
        GL11.glEnable(3042);
        GL11.glBlendFunc(770, 771);
        int cookedPaintingID = GL11.glGenTextures();
        GL11.glBindTexture(3553, cookedPaintingID);
        GL11.glPixelStorei(3317, 1);
        GL11.glTexParameteri(3553, 10241, 9728);
        GL11.glTexParameteri(3553, 10240, 9728);
        GL11.glTexParameteri(3553, 10242, 10496);
        GL11.glTexParameteri(3553, 10243, 10496);
        GL11.glTexEnvf(8960, 8704, 8448.0F);
        GL11.glTexImage2D(3553, 0, 6408, w, h, 0, 6408, 5121, (ByteBuffer) null);

        // This upload is replaced by the blended one below, and firstBuffer is kept as the bottom
        // layer for blend.
        GL11.glBindTexture(3553, firstID);
        ByteBuffer firstBuffer = BufferUtils.createByteBuffer(4 * w * h);
        GL11.glGetTexImage(3553, 0, 6408, 5121, firstBuffer);
        GL11.glBindTexture(3553, cookedPaintingID);
        GL11.glTexImage2D(3553, 0, 6408, w, h, 0, 6408, 5121, firstBuffer);

        GL11.glBindTexture(3553, secondID);
        ByteBuffer secondBuffer = BufferUtils.createByteBuffer(4 * w * h);
        GL11.glGetTexImage(3553, 0, 6408, 5121, secondBuffer);
        GL11.glBindTexture(3553, cookedPaintingID);
        GL11.glTexImage2D(3553, 0, 6408, w, h, 0, 6408, 5121, blend(secondBuffer, firstBuffer));

        // Both capabilities end disabled, whatever their state was on entry.
        GL11.glDisable(3553);
        GL11.glDisable(3042);
        return cookedPaintingID;
    }

    // Creates a new GL texture from the currently bound texture, then blends the given texture's pixels over it.
    public static int addTexture(ResourceLocation rl, int w, int h) {
        Minecraft mc = Minecraft.func_71410_x();
        int givenID = mc.func_110434_K().func_110581_b(rl).func_110552_b();

        GL11.glEnable(3553);
        GL11.glEnable(3042);
        GL11.glBlendFunc(770, 771);
        int cookedPaintingID = GL11.glGenTextures();
        ByteBuffer buf = BufferUtils.createByteBuffer(4 * w * h);
        // This read comes before the new texture is bound, so it captures the caller's texture;
        // moving it after the bind would read the new, empty one.
        GL11.glGetTexImage(3553, 0, 6408, 5121, buf);
        GL11.glBindTexture(3553, cookedPaintingID);
        GL11.glPixelStorei(3317, 1);
        GL11.glTexParameteri(3553, 10241, 9728);
        GL11.glTexParameteri(3553, 10240, 9728);
        GL11.glTexParameteri(3553, 10242, 10496);
        GL11.glTexParameteri(3553, 10243, 10496);
        GL11.glTexEnvf(8960, 8704, 8448.0F);
        GL11.glTexImage2D(3553, 0, 6408, w, h, 0, 6408, 5121, buf);

        GL11.glBindTexture(3553, givenID);
        ByteBuffer buf2 = BufferUtils.createByteBuffer(4 * w * h);
        GL11.glGetTexImage(3553, 0, 6408, 5121, buf2);
        GL11.glBindTexture(3553, cookedPaintingID);
        GL11.glTexImage2D(3553, 0, 6408, w, h, 0, 6408, 5121, blend(buf2, buf));

        GL11.glDisable(3553);
        GL11.glDisable(3042);
        return cookedPaintingID;
    }

    // Uploads aren't blended, so this lays src over dst by src's alpha, into src.
    private static ByteBuffer blend(ByteBuffer src, ByteBuffer dst) {
        for (int i = 0; i < src.capacity(); i++) {
            // i|3 is the alpha byte of the pixel holding byte i. It is the last of the four bytes
            // written, so all three colour bytes see the original alpha.
            int a = src.get(i | 3) & 255;
            // Colours become (s*a + d*(255-a))/255, so s=200, a=128, d=100 gives 38300/255 = 150.
            // Alpha becomes (a*255 + d*(255-a))/255, so 128 over 255 gives 255. No sum exceeds
            // 255*255, so the result fits a byte.
            src.put(i, (byte) (((src.get(i) & 255) * ((i & 3) == 3 ? 255 : a) + (dst.get(i) & 255) * (255 - a)) / 255));
        }
        return src;
    }
}
