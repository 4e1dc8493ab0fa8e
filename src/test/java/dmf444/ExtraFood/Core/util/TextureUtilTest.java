/*
 * Tests TextureUtil's two blend methods on two 2x2 images, reading each result back from GL and
 * comparing its four pixels in row order; name gives the GL id the texture manager assigned an
 * image.
 */
package dmf444.ExtraFood.Core.util;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class TextureUtilTest {
    // 2 x 2 RRGGBBAA, by rows: a.png 0, 112233ff / 0, 112233ff; b.png aabbccff, aabbcc80 / 0, 0.
    static final ResourceLocation A = new ResourceLocation("t:a.png"), B = new ResourceLocation("t:b.png");

    static int name(ResourceLocation rl) {
        return Minecraft.func_71410_x().func_110434_K().func_110581_b(rl).func_110552_b();
    }

    static void assertHolds(int id, int... rgba) {
        int[] px = new int[4];
        GL11.glBindTexture(3553, id);
        GL11.glGetTexImage(3553, 0, 6408, 32821, px);
        assertArrayEquals(rgba, px);
    }

    @Test
    public void genTextureBlendsSecondOverFirst() {
        int id = TextureUtil.genTexture(A, B, 2, 2);
        assertFalse(GL11.glIsEnabled(3553) || GL11.glIsEnabled(3042));
        assertFalse(id == name(A) || id == name(B));
        // Pixel two blends half-transparent b over opaque a: red 0xaa*128/255 + 0x11*127/255 is
        // about 93.8, which gives 0x5d.
        assertHolds(id, 0xaabbccff, 0x5d6e7fff, 0, 0x112233ff);
    }

    @Test
    public void addTextureBlendsGivenOverBound() {
        // b must be bound first; the expected pixels are a drawn over it.
        GL11.glBindTexture(3553, name(B));
        assertHolds(TextureUtil.addTexture(A, 2, 2), 0xaabbccff, 0x112233ff, 0, 0x112233ff);
    }
}
