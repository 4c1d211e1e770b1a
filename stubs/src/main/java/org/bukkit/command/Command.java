// Stand-in: Bukkit's command.
package org.bukkit.command;

public abstract class Command{
}
