/** Stand-in for Bukkit's API: prints what it is told and keeps it for the tests. */
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

    private final String name;
    private final List<String> said = new ArrayList<String>();
    private boolean op;

    public CommandSender(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public void sendMessage(String message) {
        tell(message);
    }

    /** Bukkit's default for a permission that no plug-in declares: ops only. */
    public boolean hasPermission(String permission) {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public List<String> getSaid() {
        return said;
    }

    protected void tell(String line) {
        said.add(line);
        System.out.println(name + ": " + line);
    }
}
