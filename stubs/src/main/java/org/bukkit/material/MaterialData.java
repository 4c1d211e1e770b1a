// Stand-in: Bukkit's material data.
package org.bukkit.material;

public class MaterialData{
}
