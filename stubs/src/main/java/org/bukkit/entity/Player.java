/** Stand-in for Bukkit's API. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

    private Location location;
    private Inventory open = new Inventory(36, "Inventory");

    public Player(String name, Location spawn) {
        super(name, false);
        location = spawn;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Volume and pitch are ignored; nothing plays, it is only recorded.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        tell("hears " + sound + " at " + location);
    }

    public void teleport(Location location) {
        this.location = location;
        tell("teleported to " + location);
    }

    public void openInventory(Inventory inventory) {
        open = inventory;
        tell("opens " + inventory.getTitle());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                tell("  slot " + slot + ": " + item);
            }
        }
    }

    /**
     * Returns the inventory itself, unlike Bukkit, which returns an InventoryView.
     */
    public Inventory getOpenInventory() {
        return open;
    }
}
