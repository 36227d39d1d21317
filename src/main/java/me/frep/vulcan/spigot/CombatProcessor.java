package me.frep.vulcan.spigot;

import io.github.repooper.packetevents.packetwrappers.Vulcan_Q;
import io.github.repooper.packetevents.packetwrappers.Vulcan_me;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

/**
 * The entity the player last attacked, looked up by id in the player's world, the distance to it, and
 * the ticks since that attack.
 */
public class CombatProcessor {
    private final PlayerData data;
    private Entity target;
    private int hitTicks = Integer.MAX_VALUE;

    CombatProcessor(final PlayerData data) {
        this.data = data;
    }

    void handle(final Packet packet) {
        if (packet.isFlying(new Object[0])) {
            hitTicks = ActionProcessor.tick(hitTicks);
            return;
        }
        if (!packet.isUseEntity(new Object[0])) {
            return;
        }
        final Vulcan_Q wrapper = data.getUseEntityWrapper(new Object[0]);
        if (wrapper.Vulcan_s(new Object[0]) != Vulcan_me.ATTACK) {
            return;
        }
        final int entityId = wrapper.Vulcan_b(new Object[0]);
        target = data.getPlayer(new Object[0]).getWorld().getEntities().stream()
                .filter(entity -> entity.getEntityId() == entityId).findFirst().orElse(null);
        hitTicks = 0;
    }

    public Entity getTarget(final Object[] args) {
        return target;
    }

    /** The distance between the player and its target now; 0 without a target. */
    public double getDistance(final Object[] args) {
        final Player player = data.getPlayer(new Object[0]);
        return target == null ? 0.0 : player.getLocation().distance(target.getLocation());
    }

    public int getHitTicks(final Object[] args) {
        return hitTicks;
    }
}
