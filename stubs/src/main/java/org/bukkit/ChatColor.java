/** Stand-in for Bukkit's API. */
package org.bukkit;

/**
 * Only three of Bukkit's colors.
 */
public enum ChatColor {
    RED('c'), GREEN('a'), GRAY('7');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
