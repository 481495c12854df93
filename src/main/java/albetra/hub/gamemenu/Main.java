/*
 * Plugin entry point: on enable it prints a banner to the console, registers a Menu instance and
 * itself as event listeners, and writes the default config to disk. Commands from non-players are
 * refused; a gamemenu command rebuilds and then opens the shared menu, every command is then
 * passed to onStackerCommand for the stacker reload, and the config is saved after each command.
 */
package albetra.hub.gamemenu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public void onEnable() {

        Bukkit.getConsoleSender().sendMessage("§9§l§m-----------------------------------");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§2Plugin by: §aExampleAuthor");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§cVersion: §21.6");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§9§l§m-----------------------------------");

        PluginManager pm = this.getServer().getPluginManager();
        pm.registerEvents(new Menu(), this);
        pm.registerEvents(this, this);
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Console senders return here, so onStackerCommand below is only ever reached with a
        // Player sender.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "You can't execute command from console!");
            return true;
        }
        final Player p = (Player)sender;

        if (cmd.getName().equalsIgnoreCase("gamemenu")) {
            // update must come before open: the menu inventory starts empty, and each call also
            // picks a new random border pane that every current viewer sees.
            Menu.update();
            Menu.open(p);
        }
        boolean handled = onStackerCommand(sender, cmd, label, args);
        // Runs after every player command, including straight after a stacker reload, so the
        // config file is rewritten with any missing defaults filled in.
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();
        // A false result makes Bukkit show the command's usage text, so only gamemenu and a
        // permitted stacker reload count as handled.
        return handled || cmd.getName().equalsIgnoreCase("gamemenu");
    }

    /**
     * Returns true only for stacker when the player holds hub.stacker.reload; a player without it
     * gets the error message, but false is still returned.
     */
    public boolean onStackerCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("stacker")) {
            final Player p = (Player) sender;

            if (sender instanceof Player) {

                if (p.hasPermission("hub.stacker.reload")) {
                    reloadConfig();
                    p.sendMessage(ChatColor.GREEN + "You have reloaded Stacker successfully.");
                    return true;
                } else {
                    if (!p.hasPermission("hub.stacker.reload")) {
                        p.sendMessage(ChatColor.RED + "You do not have access to this command!");
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("§9§l§m-----------------------------------");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§2Plugin by: §aExampleAuthor");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§cVersion: §21.6");
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage("§9§l§m-----------------------------------");
    }
}
