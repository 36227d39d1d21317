package me.frep.vulcan.spigot;

import java.util.EnumSet;
import java.util.Set;

import io.github.repooper.packetevents.PacketEvents;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

/**
 * Answers whether the player is in one {@link ExemptType} situation, from what the server knows of
 * the player and from the processors.
 */
public class ExemptProcessor {
    /** How many ticks a join, teleport, world change or cancelled placement counts as recent. */
    private static final int RECENT_TICKS = 20;
    /** The protocol version of a 1.8 client. */
    private static final int PROTOCOL_1_8 = 47;
    private static final Set<Material> KELP = EnumSet.of(Material.KELP, Material.KELP_PLANT);

    private final PlayerData data;

    ExemptProcessor(final PlayerData data) {
        this.data = data;
    }

    /** args: the {@link ExemptType} and a key that carries no meaning for the answer. */
    public boolean isExempt(final Object[] args) {
        final Player player = data.getPlayer(new Object[0]);
        final ActionProcessor action = data.getActionProcessor(new Object[0]);
        return switch ((ExemptType) args[0]) {
            // arm animations while digging are not clicks
            case AUTOCLICKER -> action.isDigging(new Object[0]);
            case VEHICLE -> player.isInsideVehicle();
            case FAST -> player.hasPotionEffect(PotionEffectType.FAST_DIGGING);
            case SWIMMING -> player.isSwimming();
            case LIQUID -> BlockUtil.isFluid(player.getLocation().getBlock().getType());
            case KELP -> KELP.contains(player.getLocation().getBlock().getType());
            case DEATH -> player.isDead();
            case WORLD_CHANGE -> action.getWorldChangeTicks(new Object[0]) < RECENT_TICKS;
            case TELEPORT -> action.getTeleportTicks(new Object[0]) < RECENT_TICKS;
            case JOINED -> action.getTicksExisted(new Object[0]) < RECENT_TICKS;
            case SPECTATOR -> player.getGameMode() == GameMode.SPECTATOR;
            case CREATIVE -> player.getGameMode() == GameMode.CREATIVE;
            case SERVER_VERSION -> ServerUtil.isHigherThan1_8(new Object[0]);
            case CLIENT_VERSION -> PacketEvents.getClientVersion(player) > PROTOCOL_1_8;
            case CANCELLED_PLACE -> action.getCancelledPlaceTicks(new Object[0]) < RECENT_TICKS;
        };
    }
}
