// Stand-in: Bukkit's dye data.
package org.bukkit.material;

public class Dye extends MaterialData{
}
