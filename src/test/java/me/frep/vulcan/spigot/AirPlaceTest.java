/*
 * Checks that Air Place A fires only for a block placed against its own position with nothing
 * beside it. A neighbour on any face, a different clicked block, an exempt block type, a cancelled
 * event, creative or spectator mode, or a recent cancelled placement each keeps it quiet. Also
 * covers how BlockUtil groups materials.
 */
package me.frep.vulcan.spigot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class AirPlaceTest {
    /**
     * Each call starts a fresh script with one player and returns how many Air Place A alerts it
     * raised.
     */
    private static long airPlace(String... lines) throws Exception {
        return new Script("join steve").play(lines).count("Air Place A");
    }

    @Test
    void airPlaceAFlagsABlockPlacedAgainstItselfInOpenAir() throws Exception {
        // The clicked block is the placed block's own coordinates, and the world around it is
        // empty.
        assertEquals(1, airPlace("place steve 0 70 0 STONE 0 70 0"));
    }

    @Test
    void airPlaceAIgnoresSupportedIgnoredOrExemptPlacements() throws Exception {
        // A block on any one of the six faces is enough support to suppress the alert.
        for (String neighbour : List.of("1 70 0", "-1 70 0", "0 71 0", "0 69 0", "0 70 1", "0 70 -1")) {
            assertEquals(0, airPlace("block " + neighbour + " STONE", "place steve 0 70 0 STONE 0 70 0"), neighbour);
        }
        assertEquals(0, airPlace("place steve 0 70 0 STONE 0 69 0"), "against another block");
        for (String type : List.of("WATER", "SCAFFOLDING", "LILY_PAD", "LADDER", "RED_BED", "OAK_DOOR", "POPPY")) {
            assertEquals(0, airPlace("place steve 0 70 0 " + type + " 0 70 0"), type);
        }
        assertEquals(0, airPlace("place steve 0 70 0 STONE 0 70 0 cancelled"));
        assertEquals(0, airPlace("set steve gamemode creative", "place steve 0 70 0 STONE 0 70 0"));
        assertEquals(0, airPlace("set steve gamemode spectator", "place steve 0 70 0 STONE 0 70 0"));
        // A cancelled placement suppresses alerts for 20 ticks. After twenty flying packets, the
        // next unsupported placement flags again.
        assertEquals(0, airPlace("place steve 5 70 5 STONE 5 70 5 cancelled", "place steve 0 70 0 STONE 0 70 0"),
                "within 20 ticks of a cancelled placement");
        assertEquals(1, airPlace("place steve 5 70 5 STONE 5 70 5 cancelled", "repeat 20 in steve flying",
                "place steve 0 70 0 STONE 0 70 0"));
    }

    @Test
    void blockGroups() {
        // isAir and isFluid take a Material directly, while the other groups take an Object[].
        // isClimbable takes the key first and the material second.
        assertTrue(BlockUtil.isAir(Material.CAVE_AIR));
        assertFalse(BlockUtil.isAir(Material.GLASS));
        assertTrue(BlockUtil.isFluid(Material.LAVA));
        assertTrue(BlockUtil.isClimbable(new Object[] {0L, Material.VINE}));
        assertTrue(BlockUtil.isBed(new Object[] {Material.WHITE_BED}));
        assertTrue(BlockUtil.isDoor(new Object[] {Material.IRON_DOOR}));
        assertTrue(BlockUtil.isPlant(new Object[] {Material.OAK_SAPLING}));
        // Stone and sand fall in none of the exempt groups.
        for (Material material : List.of(Material.STONE, Material.SAND)) {
            assertFalse(BlockUtil.isFluid(material) || BlockUtil.isScaffolding(new Object[] {material})
                    || BlockUtil.isLilyPad(new Object[] {material}) || BlockUtil.isClimbable(new Object[] {0L, material})
                    || BlockUtil.isBed(new Object[] {material}) || BlockUtil.isDoor(new Object[] {material})
                    || BlockUtil.isPlant(new Object[] {material}), material.name());
        }
    }
}
