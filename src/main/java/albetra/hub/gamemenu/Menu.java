/*
 * Builds and serves one 45-slot chest menu that all players share, held in a static field created
 * when the class loads. update fills it with six game items in slots 20 to 24 and 31, a fixed pane
 * in the corners and one randomly chosen pane around the border, and open shows that same
 * inventory. onInventoryClick recognises the menu by its title, cancels every click in it so
 * nothing can be taken out, and for each game slot plays a sound and teleports the clicker to a
 * fixed spot in the world named "world". The slot numbers in update and in the click handler have
 * to stay in step.
 */
package albetra.hub.gamemenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Menu implements Listener {

    /**
     * Shared generator used only by randomByte to pick the border pane.
     */
    public static Random random = new Random();
    /**
     * A single Inventory object: every player who opens the menu views this same instance, so
     * changes made by update show up for anyone who already has it open.
     */
    private static Inventory menu;

    static {
        // 45 slots are five rows of nine with no holder; this title must stay identical to the
        // string compared in onInventoryClick, or clicks will no longer be caught.
        menu = Bukkit.createInventory(null, 45, "§9HERNI MENU");
    }

    /**
     * Rebuilds every item on each call and writes it over the same slots; slots never set here,
     * such as 12 to 14, 19, 25, 30 and 32, stay empty.
     */
    public static void update()
    {
        ItemStack annihilationItem = new ItemStack(Material.ENDER_STONE);
        ItemMeta annihilationMeta = annihilationItem.getItemMeta();
        annihilationMeta.setDisplayName("§6Annihilation");
        List<String> annihilationLore = new ArrayList<String>();
        annihilationLore.add("§7Team, PVP");
        annihilationLore.add("");
        annihilationLore.add(ChatColor.GRAY + "§fTvym ukolem je znicit nexus");
        annihilationLore.add(ChatColor.GRAY + "§fnepratelskemu tymu. Stihnes to");
        annihilationLore.add(ChatColor.GRAY + "§fnez znici oni tobe?");
        annihilationLore.add("");
        annihilationLore.add("§7§nKlikni pro teleport");
        annihilationMeta.setLore(annihilationLore);
        annihilationItem.setItemMeta(annihilationMeta);
        // Slot 20 is row 2, column 2 (20 / 9 = 2, 20 % 9 = 2), the first of the five game slots 20
        // to 24 in the middle row.
        menu.setItem(20, annihilationItem);

        ItemStack bedWarsItem = new ItemStack(Material.BED, 1);
        ItemMeta bedWarsMeta = bedWarsItem.getItemMeta();
        bedWarsMeta.setDisplayName("§aBedWars");
        List<String> bedWarsLore = new ArrayList<String>();
        bedWarsLore.add("§7Team, PVP");
        bedWarsLore.add("");
        bedWarsLore.add(ChatColor.GRAY + "§fCtyri tymu, ctyri postele.. Znic");
        bedWarsLore.add(ChatColor.GRAY + "§fpostel svym nepratelum a zabij je");
        bedWarsLore.add(ChatColor.GRAY + "§fvyhrajes to ty?");
        bedWarsLore.add("");
        bedWarsLore.add("");
        bedWarsLore.add("§7§nKlikni pro teleport");
        bedWarsMeta.setLore(bedWarsLore);
        bedWarsItem.setItemMeta(bedWarsMeta);
        menu.setItem(24, bedWarsItem);

        ItemStack buildBattleItem = new ItemStack(Material.DRAGON_EGG, 1);
        ItemMeta buildBattleMeta = buildBattleItem.getItemMeta();
        buildBattleMeta.setDisplayName("§aBuildBattle");
        // Passing true lets the enchantment be added regardless of level limits; it gives the item
        // the enchanted glint.
        buildBattleMeta.addEnchant(Enchantment.LUCK, 1, true);
        List<String> buildBattleLore = new ArrayList<String>();
        buildBattleLore.add("§7Free");
        buildBattleLore.add("");
        buildBattleLore.add(ChatColor.GRAY + "§fPodle zadanej temy postav co");
        buildBattleLore.add(ChatColor.GRAY + "§fnejhezci stavbu, a po uplynuti");
        buildBattleLore.add(ChatColor.GRAY + "§fcasu ziskej co nejvice hlasu a vyhrej.");
        buildBattleLore.add("");
        buildBattleLore.add("");
        buildBattleLore.add("§7§nKlikni pro teleport");
        buildBattleMeta.setLore(buildBattleLore);
        buildBattleItem.setItemMeta(buildBattleMeta);
        menu.setItem(22, buildBattleItem);

        ItemStack getdownItem = new ItemStack(Material.SPONGE, 1);
        ItemMeta getdownMeta = getdownItem.getItemMeta();
        getdownMeta.setDisplayName("§aGetdown");
        List<String> getdownLore = new ArrayList<String>();
        getdownLore.add("§7PVP");
        getdownLore.add("");
        getdownLore.add(ChatColor.GRAY + "§fZeskac mapy jako prvni a nasbirej");
        getdownLore.add(ChatColor.GRAY + "§fco nejvice Coinu pomoci skakani");
        getdownLore.add(ChatColor.GRAY + "§fna Lanterny, a take ziskej potiony");
        getdownLore.add(ChatColor.GRAY + "§fskakanim na sponge, a vyhrej DM!");
        getdownLore.add("");
        getdownLore.add("");
        getdownLore.add("§7§nKlikni pro teleport");
        getdownMeta.setLore(getdownLore);
        getdownItem.setItemMeta(getdownMeta);
        menu.setItem(23, getdownItem);

        ItemStack skyGiantsItem = new ItemStack(Material.ROTTEN_FLESH, 1);
        ItemMeta skyGiantsMeta = skyGiantsItem.getItemMeta();
        skyGiantsMeta.setDisplayName("§aSkyGiants");
        List<String> skyGiantsLore = new ArrayList<String>();
        skyGiantsLore.add("§7Team, PVP");
        skyGiantsLore.add("");
        skyGiantsLore.add(ChatColor.GRAY + "§fExistuji orecka, ze kterych");
        skyGiantsLore.add(ChatColor.GRAY + "§fmuzes obdrzet ruzne veci, ochran sveho");
        skyGiantsLore.add(ChatColor.GRAY + "§fGianta, a znic Gianta nepratelskemu tymu");
        skyGiantsLore.add(ChatColor.GRAY + "§fa zabi vsechny hrace, zvladnes to?");
        skyGiantsLore.add("");
        skyGiantsLore.add("");
        skyGiantsLore.add("§7§nKlikni pro teleport");
        skyGiantsMeta.setLore(skyGiantsLore);
        skyGiantsItem.setItemMeta(skyGiantsMeta);
        menu.setItem(21, skyGiantsItem);

        ItemStack hideAndSeekItem = new ItemStack(Material.BEACON, 1);
        ItemMeta hideAndSeekMeta = hideAndSeekItem.getItemMeta();
        hideAndSeekMeta.setDisplayName("§aHideAndSeek");
        List<String> hideAndSeekLore = new ArrayList<String>();
        hideAndSeekLore.add("§7Roleplay, PVP");
        hideAndSeekLore.add("");
        hideAndSeekLore.add(ChatColor.GRAY + "§fJsou dve role: Hider, Seeker");
        hideAndSeekLore.add(ChatColor.GRAY + "§fHider je block a schovava se pred seekrem");
        hideAndSeekLore.add(ChatColor.GRAY + "§fSeeker hleda Hidery");
        hideAndSeekLore.add("");
        hideAndSeekLore.add("");
        hideAndSeekLore.add("§7§nKlikni pro pripojeni!");
        hideAndSeekMeta.setLore(hideAndSeekLore);
        hideAndSeekItem.setItemMeta(hideAndSeekMeta);
        menu.setItem(31, hideAndSeekItem);

        // The corner slots 0, 1, 7, 8, 36, 37, 43 and 44 are the two outer cells at each end of
        // the top and bottom rows, and all of them get this one stack.
        ItemStack white = ItemFactory.create(Material.STAINED_GLASS_PANE,(byte)0 , " ");
        menu.setItem(0, white);
        menu.setItem(1, white);
        menu.setItem(7, white);
        menu.setItem(8, white);
        menu.setItem(36, white);
        menu.setItem(37, white);
        menu.setItem(43, white);
        menu.setItem(44, white);

        // randomByte(1, 15) is evaluated once per update, and that single stack is placed in all
        // 24 border slots below, so the whole border shares one data value, which can never be the
        // 0 used for the corners.
        ItemStack colorful = ItemFactory.create(Material.STAINED_GLASS_PANE,randomByte((byte)1, (byte)15) , " ");
        menu.setItem(2, colorful);
        menu.setItem(3, colorful);
        menu.setItem(4, colorful);
        menu.setItem(5, colorful);
        menu.setItem(6, colorful);

        // Second row: three panes on each side, leaving 12 to 14 open above the game items.
        menu.setItem(9, colorful);
        menu.setItem(10, colorful);
        menu.setItem(11, colorful);
        menu.setItem(15, colorful);
        menu.setItem(16, colorful);
        menu.setItem(17, colorful);

        // Only the outer cells of the middle row get a pane, so 19 and 25 stay empty on either
        // side of the game items in 20 to 24.
        menu.setItem(18, colorful);
        menu.setItem(26, colorful);
        menu.setItem(27, colorful);
        menu.setItem(28, colorful);
        menu.setItem(29, colorful);
        menu.setItem(33, colorful);
        menu.setItem(34, colorful);
        menu.setItem(35, colorful);

        menu.setItem(38, colorful);
        menu.setItem(39, colorful);
        menu.setItem(40, colorful);
        menu.setItem(41, colorful);
        menu.setItem(42, colorful);
    }

    public Menu() {
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();


        // Any inventory with exactly this title is treated as the menu; every click in it is
        // cancelled before the slot is checked, so items cannot be moved even on slots with no
        // action.
        if ("§9HERNI MENU".equals(e.getInventory().getTitle())) {
            e.setCancelled(true);
            // Each slot matches an item placed in update: 20 Annihilation, 24 BedWars, 22
            // BuildBattle, 23 Getdown, 21 SkyGiants, 31 HideAndSeek; Location takes x, y, z, yaw
            // and pitch.
            if (e.getSlot() == 20) {
                p.playSound(p.getLocation(), Sound.NOTE_PLING, 1.0F, 1.0F);
                p.teleport(new Location(Bukkit.getWorld("world"), 11.6, 141.0, 38.5, -90, -15));
            }
            if (e.getSlot() == 24) {
                p.playSound(p.getLocation(), Sound.NOTE_PLING, 1.0F, 1.0F);
                p.teleport(new Location(Bukkit.getWorld("world"), 11.7, 141.0, 41.0, -50, -22));
            }
            // Here the teleport happens first, so the sound plays at the destination, while the
            // other slots play it at the player's starting spot.
            if (e.getSlot() == 22) {
                p.teleport(new Location(Bukkit.getWorld("world"), -4.6, 141.0, 41.5, 54, -24));
                p.playSound(p.getLocation(), Sound.NOTE_PLING, 1.0F, 1.0F);
            }
            if (e.getSlot() == 23) {
                p.playSound(p.getLocation(), Sound.NOTE_PLING, 1.0F, 1.0F);
                p.teleport(new Location(Bukkit.getWorld("world"), 9.6, 141, 44, 0, -18));
            }
            if (e.getSlot() == 21) {
                p.playSound(p.getLocation(), Sound.NOTE_PLING, 1.0F, 1.0F);
                p.teleport(new Location(Bukkit.getWorld("world"), -2.5, 141.0, 43.9, -1, -22));
            }
            if (e.getSlot() == 31) {
                p.playSound(p.getLocation(), Sound.NOTE_PLING, 1.0F, 1.0F);
                p.teleport(new Location(Bukkit.getWorld("world"), -4.5, 141.0, 38.4, 90, -20));
            }
        }
    }

    // Random value between start and end, both inclusive.
    private static byte randomByte(byte start, byte end) {
        // For start 1 and end 15, nextInt(15) gives 0 to 14 and adding 1 gives 1 to 15.
        return (byte) (start + random.nextInt(end-start + 1));
    }

    /**
     * Shows the shared inventory as it is; if update has never run it opens empty, which is why
     * Main calls update first.
     */
    public static void open(Player p)
    {
        p.openInventory(menu);
    }
}
