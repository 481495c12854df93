/** Stand-in for Bukkit's API. */
package org.bukkit;

public enum Sound {
    NOTE_PLING
}
