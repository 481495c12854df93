/** Stand-in for Bukkit's API. */
package org.bukkit;

public enum Material {
    ENDER_STONE, BED, DRAGON_EGG, SPONGE, ROTTEN_FLESH, BEACON, STAINED_GLASS_PANE
}
