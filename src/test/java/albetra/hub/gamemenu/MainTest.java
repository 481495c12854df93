/*
 * Each test starts with the config file deleted and a fresh StandInServer that enables the plug-in
 * from target/classes. It then drives the plug-in through input lines and checks what the console
 * and players were told, the menu a player has open and the config on disk.
 */
package albetra.hub.gamemenu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Runs the plug-in from its plugin.yml in the stand-in server, as the start does.
 */
class MainTest {

    /**
     * Printed to the console once on enable and once more on disable, seven lines each.
     */
    private static final List<String> BANNER = Arrays.asList("§9§l§m-----------------------------------", "",
            "§2Plugin by: §aExampleAuthor", "", "§cVersion: §21.6", "", "§9§l§m-----------------------------------");

    private final File config = new File("plugins/GameMenu/config.yml");
    private StandInServer server;

    @BeforeEach
    void start() throws Exception {
        // Deleting first means a config found after setup was written by this enable.
        config.delete();
        server = new StandInServer();
        server.load(new File("target/classes"));
    }

    @Test
    void enablePrintsBannerAndWritesConfig() {
        assertEquals(BANNER, server.getConsoleSender().getSaid());
        assertTrue(config.exists());
    }

    @Test
    void disablePrintsBanner() {
        server.stop();
        // Indexes 0 to 6 hold the enable banner, so the disable copy fills 7 to 13.
        assertEquals(BANNER, server.getConsoleSender().getSaid().subList(7, 14));
    }

    @Test
    void gamemenuOpensFramedMenu() throws Exception {
        server.run("alex /gamemenu");
        Inventory menu = server.player("alex").getOpenInventory();
        assertEquals("§9HERNI MENU", menu.getTitle());
        String[] games = {"§6Annihilation", "§aSkyGiants", "§aBuildBattle", "§aGetdown", "§aBedWars"};
        // The five game items sit in slots 20 to 24, with the sixth below at 31.
        for (int i = 0; i < games.length; i++) {
            assertEquals(games[i], menu.getItem(20 + i).getItemMeta().getDisplayName());
        }
        assertEquals("§aHideAndSeek", menu.getItem(31).getItemMeta().getDisplayName());
        // The two outer slots at each end of the top and bottom rows are panes of data value 0.
        for (int slot : new int[] {0, 1, 7, 8, 36, 37, 43, 44}) {
            assertEquals(Material.STAINED_GLASS_PANE, menu.getItem(slot).getType());
            assertEquals(0, menu.getItem(slot).getDurability());
        }
        Set<Short> colors = new HashSet<Short>();
        for (int slot : new int[] {2, 3, 4, 5, 6, 9, 10, 11, 15, 16, 17, 18, 26, 27, 28, 29, 33, 34, 35, 38, 39, 40, 41, 42}) {
            ItemStack pane = menu.getItem(slot);
            assertEquals(Material.STAINED_GLASS_PANE, pane.getType());
            colors.add(pane.getDurability());
        }
        // The other frame panes all share one color, which may be any of 1 to 15, so the test does
        // not fix which.
        assertEquals(1, colors.size());
        short color = colors.iterator().next();
        assertTrue(color >= 1 && color <= 15);
        for (int slot : new int[] {12, 13, 14, 19, 25, 30, 32}) {
            assertNull(menu.getItem(slot));
        }
    }

    @Test
    void gamemenuFromConsoleIsRefused() throws Exception {
        server.run("console /gamemenu");
        // Index 7 is the first line after the enable banner.
        assertEquals("§cYou can't execute command from console!", server.getConsoleSender().getSaid().get(7));
    }

    @Test
    void clickInMenuTeleports() throws Exception {
        server.run("alex /gamemenu");
        // Bob never opened the menu, so his click must tell him nothing.
        server.run("bob click 20");
        assertTrue(server.player("bob").getSaid().isEmpty());
        List<String> said = server.player("alex").getSaid();
        int opened = said.size();
        // A click on a frame pane plays no sound and does not teleport.
        server.run("alex click 0");
        assertEquals(opened, said.size());
        server.run("alex click 20");
        Inventory menu = server.player("alex").getOpenInventory();
        // Both items remain, so each click was cancelled, since the server empties the slot of an
        // uncancelled click.
        assertEquals(Material.STAINED_GLASS_PANE, menu.getItem(0).getType());
        assertEquals("§6Annihilation", menu.getItem(20).getItemMeta().getDisplayName());
        // The sound plays at Alex's spawn, where he stood before the teleport.
        assertEquals(Arrays.asList("hears NOTE_PLING at world 0.5, 64.0, 0.5 (yaw 0.0, pitch 0.0)",
                "teleported to world 11.6, 141.0, 38.5 (yaw -90.0, pitch -15.0)"), said.subList(opened, said.size()));
    }

    @Test
    void stackerReloadsForOpsOnly() throws Exception {
        // Bob is not an op, and only ops pass the permission check.
        server.run("bob /stacker");
        assertEquals(Arrays.asList("§cYou do not have access to this command!"), server.player("bob").getSaid());
        // Written after enable, so the key can only come from the file, which the reload must
        // leave in place.
        Files.write(config.toPath(), "greeting: hello\n".getBytes());
        server.run("op alex");
        server.run("alex /stacker");
        assertEquals(Arrays.asList("§aYou have reloaded Stacker successfully."), server.player("alex").getSaid());
        assertTrue(new String(Files.readAllBytes(config.toPath())).contains("greeting: hello"));
    }
}
