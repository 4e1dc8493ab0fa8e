// Stand-in for the game client's texture manager: uploads a PNG at assets/<domain>/<path> once.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

public class TextureManager {
    public interface Texture {
        int func_110552_b();
    }

    private final Map<String, Texture> textures = new HashMap<>();

    public Texture func_110581_b(ResourceLocation rl) {
        // Loads and uploads on first lookup; the game's own manager returns null for a texture
        // never loaded.
        return textures.computeIfAbsent("/assets/" + rl.domain + "/" + rl.path, TextureManager::load);
    }

    private static Texture load(String path) {
        try {
            BufferedImage img = ImageIO.read(TextureManager.class.getResource(path));
            int w = img.getWidth(), h = img.getHeight(), bound = GL11.glGetInteger(32873), id = GL11.glGenTextures();
            GL11.glBindTexture(3553, id);
            GL11.glTexImage2D(3553, 0, 6408, w, h, 0, 32993, 33639, img.getRGB(0, 0, w, h, null, 0, w));
            GL11.glBindTexture(3553, bound);
            return () -> id;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
