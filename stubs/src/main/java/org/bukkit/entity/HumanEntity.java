// Stand-in: Bukkit's human entity.
package org.bukkit.entity;

public interface HumanEntity{
}
