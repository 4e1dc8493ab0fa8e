// Stand-in for the game client, which owns the GL context.
package net.minecraft.client;

import net.minecraft.client.renderer.texture.TextureManager;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    private final TextureManager textureManager = new TextureManager();

    /**
     * Unlike the real client, sets up only a 1x1 window's GL context.
     */
    private Minecraft() {
        GLFW.glfwInit();
        GLFW.glfwWindowHint(131076, 0);
        GLFW.glfwMakeContextCurrent(GLFW.glfwCreateWindow(1, 1, "", 0, 0));
        GL.createCapabilities();
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }
}
