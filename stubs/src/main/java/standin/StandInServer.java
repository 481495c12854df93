/**
 * Stand-in for a Minecraft server, which can't run here: it loads the plug-in jars named on its
 * command line, then runs the lines read from standard input:
 * "<player> /<command> [args]", "console /<command> [args]", "<player> click <slot>",
 * "op <player>" and "stop".
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer extends Server {

    private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
    private final Map<String, JavaPlugin> commands = new HashMap<String, JavaPlugin>();
    private final Map<String, Player> players = new HashMap<String, Player>();

    public StandInServer() {
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        StandInServer server = new StandInServer();
        for (String jar : args) {
            server.load(new File(jar));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
            server.run(line);
        }
        server.stop();
    }

    /** Loads a plug-in jar (or classes folder) by its plugin.yml and enables it. */
    @SuppressWarnings("unchecked")
    public void load(File jar) throws Exception {
        // The server's own class loader is the parent, so the plug-in links to these same Bukkit
        // classes.
        ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
        // A later plug-in declaring the same command takes it over.
        for (String command : ((Map<String, Object>) description.get("commands")).keySet()) {
            commands.put(command, plugin);
        }
        plugin.init(this, new File("plugins", (String) description.get("name")));
        plugin.onEnable();
        plugins.add(plugin);
    }

    /** Runs one input line. */
    public void run(String line) throws Exception {
        String[] words = line.trim().split(" +");
        if (words[0].equals("op")) {
            player(words[1]).setOp(true);
        } else if (words[1].equals("click")) {
            InventoryClickEvent event = new InventoryClickEvent(player(words[0]), Integer.parseInt(words[2]));
            getPluginManager().callEvent(event);
            // An uncancelled click takes the item out of the slot.
            if (!event.isCancelled()) {
                event.getInventory().setItem(event.getSlot(), null);
            }
        } else {
            CommandSender sender = words[0].equals("console") ? getConsoleSender() : player(words[0]);
            String name = words[1].substring(1);
            JavaPlugin plugin = commands.get(name);
            if (plugin == null) {
                sender.sendMessage("Unknown command");
            } else {
                // The result is dropped; Bukkit would send the usage message on false.
                plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(words, 2, words.length));
            }
        }
    }

    /** The player of that name, who joins at the spawn of world on first mention. */
    public Player player(String name) {
        if (!players.containsKey(name)) {
            players.put(name, new Player(name, new Location(getWorld("world"), 0.5, 64.0, 0.5, 0, 0)));
        }
        return players.get(name);
    }

    public void stop() {
        for (JavaPlugin plugin : plugins) {
            plugin.onDisable();
        }
    }
}
