package albetra.hub.gamemenu;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the menu's plain items, such as the glass panes of its frame.
 */
public class ItemFactory {

    // One item of the material, with that data value (the glass color) and display name.
    public static ItemStack create(Material material, byte data, String name) {
        ItemStack item = new ItemStack(material, 1, data);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return item;
    }
}
