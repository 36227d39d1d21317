/*
 * Holds one joined player's state and routes its traffic: each packet first refreshes the
 * use-entity or block-dig wrapper, then passes through the processors in a fixed order, then
 * reaches every check with the player's key. A block placement goes to ActionProcessor and then to
 * every check's check method. Checks read the processors through the getters and report failures
 * through addViolation, which raises the total and per-category counters. The processors and the
 * check list are built once in the constructor and kept for the player's lifetime.
 */
package me.frep.vulcan.spigot;

import java.util.List;

import io.github.repooper.packetevents.packetwrappers.Vulcan_Gw;
import io.github.repooper.packetevents.packetwrappers.Vulcan_Q;

import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.impl.combat.aim.AimD;
import me.frep.vulcan.spigot.check.impl.combat.aim.AimE;
import me.frep.vulcan.spigot.check.impl.combat.aim.AimF;
import me.frep.vulcan.spigot.check.impl.combat.aim.AimG;
import me.frep.vulcan.spigot.check.impl.combat.aim.AimO;
import me.frep.vulcan.spigot.check.impl.combat.aim.AimP;
import me.frep.vulcan.spigot.check.impl.combat.autoclicker.AutoClickerI;
import me.frep.vulcan.spigot.check.impl.combat.autoclicker.AutoClickerJ;
import me.frep.vulcan.spigot.check.impl.combat.autoclicker.AutoClickerK;
import me.frep.vulcan.spigot.check.impl.player.airplace.AirPlaceA;
import me.frep.vulcan.spigot.check.impl.player.badpackets.BadPackets1;
import me.frep.vulcan.spigot.check.impl.player.badpackets.BadPackets2;
import me.frep.vulcan.spigot.check.impl.player.badpackets.BadPackets6;
import me.frep.vulcan.spigot.check.impl.player.badpackets.BadPackets7;
import me.frep.vulcan.spigot.check.impl.player.badpackets.BadPacketsC;
import me.frep.vulcan.spigot.check.impl.player.badpackets.BadPacketsD;
import me.frep.vulcan.spigot.check.impl.player.badpackets.BadPacketsE;
import me.frep.vulcan.spigot.check.impl.player.badpackets.BadPacketsF;
import me.frep.vulcan.spigot.check.impl.player.badpackets.BadPacketsG;
import me.frep.vulcan.spigot.check.impl.player.badpackets.BadPacketsH;
import me.frep.vulcan.spigot.check.impl.player.badpackets.BadPacketsI;
import me.frep.vulcan.spigot.check.impl.player.badpackets.BadPacketsJ;
import me.frep.vulcan.spigot.check.impl.player.badpackets.BadPacketsN;
import me.frep.vulcan.spigot.check.impl.player.badpackets.BadPacketsO;
import me.frep.vulcan.spigot.check.impl.player.badpackets.BadPacketsP;
import me.frep.vulcan.spigot.check.impl.player.badpackets.BadPacketsQ;
import me.frep.vulcan.spigot.check.impl.player.improbable.ImprobableA;
import me.frep.vulcan.spigot.check.impl.player.improbable.ImprobableB;
import me.frep.vulcan.spigot.check.impl.player.improbable.ImprobableC;
import me.frep.vulcan.spigot.check.impl.player.improbable.ImprobableD;
import me.frep.vulcan.spigot.check.impl.player.improbable.ImprobableE;

import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * One joined player: its processors, its checks and its violation counts. Each packet updates the
 * processors first and then reaches every check.
 */
public class PlayerData {
    /**
     * Prefix of the check packages; addViolation picks a category by what follows it.
     */
    private static final String CHECKS = "me.frep.vulcan.spigot.check.impl.";

    private final Player player;
    private final long key;
    private final long joinTime = System.currentTimeMillis();
    private final RotationProcessor rotationProcessor = new RotationProcessor();
    private final PositionProcessor positionProcessor;
    private final CombatProcessor combatProcessor = new CombatProcessor(this);
    private final ClickProcessor clickProcessor = new ClickProcessor();
    private final ActionProcessor actionProcessor;
    private final ConnectionProcessor connectionProcessor = new ConnectionProcessor();
    private final ExemptProcessor exemptProcessor = new ExemptProcessor(this);
    private final List<AbstractCheck> checks;
    /**
     * Each holds the wrapper of the last packet of its type and stays null until one arrives.
     */
    private Vulcan_Q useEntityWrapper;
    private Vulcan_Gw blockDigWrapper;
    /**
     * Raised only by addViolation; no method here lowers them.
     */
    private int totalViolations;
    private int combatViolations;
    private int movementViolations;
    private int playerViolations;
    private int autoClickerViolations;

    public PlayerData(final Player player, final long key) {
        this.player = player;
        this.key = key;
        // Seeded with the player's location at creation.
        this.positionProcessor = new PositionProcessor(player.getLocation());
        // Built here rather than as a field initializer because its constructor reads the world
        // through getPlayer, and initializers run before this.player is assigned, so there it
        // would meet a null player. CombatProcessor and ExemptProcessor only store the reference,
        // so they can be built earlier.
        this.actionProcessor = new ActionProcessor(this);
        // the Improbable checks come last, so they see the violations this packet raised
        this.checks = List.of(new AimD(this), new AimE(this), new AimF(this), new AimG(this), new AimO(this),
                new AimP(this), new AutoClickerI(this), new AutoClickerJ(this), new AutoClickerK(this),
                new AirPlaceA(this), new BadPackets1(this), new BadPackets2(this), new BadPackets6(this),
                new BadPackets7(this), new BadPacketsC(this), new BadPacketsD(this), new BadPacketsE(this),
                new BadPacketsF(this), new BadPacketsG(this), new BadPacketsH(this), new BadPacketsI(this),
                new BadPacketsJ(this), new BadPacketsN(this), new BadPacketsO(this), new BadPacketsP(this),
                new BadPacketsQ(this), new ImprobableA(this), new ImprobableB(this), new ImprobableC(this),
                new ImprobableD(this), new ImprobableE(this));
    }

    void handle(final Packet packet) {
        final Object rawPacket = packet.getRawPacket(new Object[0]);
        // The wrapper is replaced before the processors run, so CombatProcessor and
        // ActionProcessor read this packet's use-entity or dig data rather than the previous
        // one's.
        if (packet.isUseEntity(new Object[0])) {
            useEntityWrapper = new Vulcan_Q(rawPacket);
        } else if (packet.isBlockDig(new Object[0])) {
            blockDigWrapper = new Vulcan_Gw(rawPacket);
        }
        // Every processor runs before any check, so checks see state that already includes this
        // packet, such as a tick count raised by a movement packet.
        rotationProcessor.handle(packet);
        positionProcessor.handle(packet);
        combatProcessor.handle(packet);
        clickProcessor.handle(packet);
        actionProcessor.handle(packet);
        connectionProcessor.handle(packet);
        for (final AbstractCheck check : checks) {
            // Each check receives the array {key, packet}.
            check.handle(new Object[] {key, packet});
        }
    }

    void handle(final BlockPlaceEvent event) {
        // ActionProcessor runs first, so for a cancelled placement the checks already read 0
        // cancelled-place ticks.
        actionProcessor.handle(event);
        final EventEntry entry = new EventEntry(event);
        for (final AbstractCheck check : checks) {
            // Events go through check with an EventEntry and packets through handle, so a check
            // tells them apart by the method called.
            check.check(new Object[] {key, entry});
        }
    }

    /** Counts a failed check in the total and in the category of the check's package. */
    public void addViolation(final String checkPackage) {
        totalViolations++;
        // The categories overlap: a failure in me.frep.vulcan.spigot.check.impl.combat.autoclicker
        // raises total, combat and autoClicker, three counters in all, while a package under none
        // of the prefixes raises only the total.
        if (checkPackage.startsWith(CHECKS + "combat")) {
            combatViolations++;
        }
        if (checkPackage.startsWith(CHECKS + "combat.autoclicker")) {
            autoClickerViolations++;
        }
        if (checkPackage.startsWith(CHECKS + "movement")) {
            movementViolations++;
        }
        if (checkPackage.startsWith(CHECKS + "player")) {
            playerViolations++;
        }
    }

    /**
     * List.of made the list unmodifiable, so callers cannot add or remove checks.
     */
    public List<AbstractCheck> getChecks() {
        return checks;
    }

    /**
     * The argument array is ignored, as in the other getters that take one.
     */
    public Player getPlayer(final Object[] args) {
        return player;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public RotationProcessor getRotationProcessor(final Object[] args) {
        return rotationProcessor;
    }

    public PositionProcessor getPositionProcessor(final Object[] args) {
        return positionProcessor;
    }

    public CombatProcessor getCombatProcessor(final Object[] args) {
        return combatProcessor;
    }

    public ClickProcessor getClickProcessor(final Object[] args) {
        return clickProcessor;
    }

    public ActionProcessor getActionProcessor(final Object[] args) {
        return actionProcessor;
    }

    public ConnectionProcessor getConnectionProcessor(final Object[] args) {
        return connectionProcessor;
    }

    public ExemptProcessor getExemptProcessor(final Object[] args) {
        return exemptProcessor;
    }

    public Vulcan_Q getUseEntityWrapper(final Object[] args) {
        return useEntityWrapper;
    }

    public Vulcan_Gw getBlockDigWrapper(final Object[] args) {
        return blockDigWrapper;
    }

    public int getTotalViolations() {
        return totalViolations;
    }

    public int getCombatViolations() {
        return combatViolations;
    }

    public int getMovementViolations() {
        return movementViolations;
    }

    public int getPlayerViolations() {
        return playerViolations;
    }

    public int getAutoClickerViolations() {
        return autoClickerViolations;
    }
}
