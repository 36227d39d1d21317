// Stand-in for the Bukkit API: an item enchantment, with the one the plug-in reads.
package org.bukkit.enchantments;

public final class Enchantment {
    public static final Enchantment DIG_SPEED = new Enchantment();

    private Enchantment() {
    }
}
