/*
 * Answers whether a block type belongs to one group: fluids, air, climbables, plants, beds, doors
 * or a single type. Two tests take the Material itself; the rest take an argument array and read
 * the type from args[0], except isClimbable, which reads args[1].
 */
package me.frep.vulcan.spigot;

import java.util.EnumSet;
import java.util.Set;

import org.bukkit.Material;

/**
 * Groups of block types. The key argument carries no meaning for the result.
 */
public final class BlockUtil {
    private static final Set<Material> AIR = EnumSet.of(Material.AIR, Material.CAVE_AIR, Material.VOID_AIR);
    private static final Set<Material> CLIMBABLE = EnumSet.of(Material.LADDER, Material.VINE,
            Material.WEEPING_VINES, Material.TWISTING_VINES);
    private static final Set<Material> PLANTS = EnumSet.of(Material.GRASS, Material.TALL_GRASS, Material.FERN,
            Material.DANDELION, Material.POPPY, Material.OAK_SAPLING, Material.SUGAR_CANE, Material.WHEAT,
            Material.KELP, Material.KELP_PLANT, Material.SEAGRASS);

    private BlockUtil() {
    }

    public static boolean isFluid(final Material material) {
        return material == Material.WATER || material == Material.LAVA;
    }

    public static boolean isAir(final Material material) {
        return AIR.contains(material);
    }

    public static boolean isScaffolding(final Object[] args) {
        return args[0] == Material.SCAFFOLDING;
    }

    public static boolean isLilyPad(final Object[] args) {
        return args[0] == Material.LILY_PAD;
    }

    public static boolean isClimbable(final Object[] args) {
        return CLIMBABLE.contains(args[1]);
    }

    public static boolean isBed(final Object[] args) {
        // Matches by constant name, so RED_BED counts; anything but a Material throws
        // ClassCastException.
        return ((Material) args[0]).name().endsWith("_BED");
    }

    public static boolean isDoor(final Object[] args) {
        // OAK_TRAPDOOR ends in TRAPDOOR, not _DOOR, so trapdoors do not count, while IRON_DOOR
        // does.
        return ((Material) args[0]).name().endsWith("_DOOR");
    }

    public static boolean isPlant(final Object[] args) {
        return PLANTS.contains(args[0]);
    }
}
