// Arguments: FIRST SECOND W H (domain:path names and size).
import dmf444.ExtraFood.Core.util.TextureUtil;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

/**
 * A zero w or h makes n 0, so px[0] throws.
 */
public class TextureUtilExample {
    public static void main(String[] args) {
        ResourceLocation first = new ResourceLocation(args[0]);
        int w = Integer.parseInt(args[2]), h = Integer.parseInt(args[3]);
        // w * h sizes print's readback array, one int per pixel.
        print("genTexture", TextureUtil.genTexture(first, new ResourceLocation(args[1]), w, h), w * h);
        // print left genTexture's result bound, and the test expects addTexture to draw its image
        // over the bound texture.
        print("addTexture", TextureUtil.addTexture(first, w, h), w * h);
    }

    static void print(String job, int id, int n) {
        int[] px = new int[n];
        GL11.glBindTexture(3553, id);
        GL11.glGetTexImage(3553, 0, 6408, 32821, px);
        System.out.printf("%s: texture %d, first pixel %08x, last pixel %08x%n", job, id, px[0], px[n - 1]);
    }
}
