// Stand-in for the Bukkit API: a potion effect type, with the one the plug-in reads.
package org.bukkit.potion;

public final class PotionEffectType {
    public static final PotionEffectType FAST_DIGGING = new PotionEffectType();

    private PotionEffectType() {
    }
}
