// Stand-in for the game client's resource name, domain:path.
package net.minecraft.util;

public class ResourceLocation {
    public final String domain, path;

    /**
     * A name without a colon throws here, unlike Minecraft, which uses the domain minecraft.
     */
    public ResourceLocation(String name) {
        String[] parts = name.split(":", 2);
        domain = parts[0];
        path = parts[1];
    }
}
