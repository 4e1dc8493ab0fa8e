package dmf444.ExtraFood.Core.util;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class TextureUtilTest {
    // 2 x 2 images of one colour, RRGGBBAA: a.png 11223344, b.png aabbccdd.
    static final ResourceLocation A = new ResourceLocation("t:a.png"), B = new ResourceLocation("t:b.png");

    static int name(ResourceLocation rl) {
        return Minecraft.func_71410_x().func_110434_K().func_110581_b(rl).func_110552_b();
    }

    static void assertHolds(int rgba, int id) {
        int[] px = new int[4];
        GL11.glBindTexture(3553, id);
        GL11.glGetTexImage(3553, 0, 6408, 32821, px);
        assertArrayEquals(new int[] {rgba, rgba, rgba, rgba}, px);
    }

    @Test
    public void genTextureHoldsSecondImage() {
        int id = TextureUtil.genTexture(A, B, 2, 2);
        assertFalse(GL11.glIsEnabled(3553) || GL11.glIsEnabled(3042));
        assertFalse(id == name(A) || id == name(B));
        assertHolds(0xaabbccdd, id);
    }

    @Test
    public void addTextureHoldsGivenImage() {
        GL11.glBindTexture(3553, name(B));
        assertHolds(0x11223344, TextureUtil.addTexture(A, 2, 2));
    }
}
