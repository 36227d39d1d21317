package me.frep.vulcan.spigot.check;

import me.frep.vulcan.spigot.ExemptType;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.PlayerGameMode;
import me.frep.vulcan.spigot.VulcanPlugin;
import me.frep.vulcan.spigot.check.api.CheckInfo;

/**
 * The base of every check: one instance a player. It keeps the check's buffer and violations and
 * prints an alert when the check fails. In every {@code Object[]} argument the key carries no meaning
 * for the result.
 */
public abstract class AbstractCheck {
    /** How much one {@link #decreaseBuffer} takes off the buffer. */
    private static final double BUFFER_DECAY = 0.25;

    protected final PlayerData data;
    protected final PlayerData playerData;
    /** A buffered check fails once its buffer passes this. */
    protected double maxBuffer = 1.0;
    private double buffer;
    private int violations;

    public AbstractCheck(final PlayerData data) {
        this.data = data;
        this.playerData = data;
    }

    /** args: the key and the {@code Packet}. */
    public void handle(final Object[] args) {
    }

    /** args: the key and the {@code EventEntry}. */
    public void check(final Object[] args) {
    }

    /** args: the key and, optionally, the info to show. */
    protected void fail(final Object[] args) {
        violations++;
        data.addViolation(getClass().getPackageName());
        final CheckInfo info = getClass().getAnnotation(CheckInfo.class);
        VulcanPlugin.INSTANCE.getLogger().info(data.getPlayer(new Object[0]).getName() + " failed " + info.name()
                + " " + info.type() + " [" + (args.length > 1 ? args[1] : "") + "] x" + violations);
    }

    protected double increaseBuffer(final Object[] args) {
        return ++buffer;
    }

    protected void decreaseBuffer(final Object[] args) {
        buffer = Math.max(0.0, buffer - BUFFER_DECAY);
    }

    /** args: the {@link ExemptType}s and the key; true when any of them applies. */
    protected boolean isExempt(final Object[] args) {
        for (final ExemptType type : (ExemptType[]) args[0]) {
            if (data.getExemptProcessor(new Object[0]).isExempt(new Object[] {type, args[1]})) {
                return true;
            }
        }
        return false;
    }

    /** args: the key in three parts and a tick count; true when the player attacked fewer ticks ago. */
    protected boolean hasHitWithin(final Object[] args) {
        return getHitTicks(new Object[0]) < (int) args[3];
    }

    protected int getHitTicks(final Object[] args) {
        return data.getCombatProcessor(new Object[0]).getHitTicks(new Object[0]);
    }

    /** The player's ticks existed. */
    protected int getTicks(final Object[] args) {
        return data.getActionProcessor(new Object[0]).getTicksExisted(new Object[0]);
    }

    /** args: the {@link PlayerGameMode}s and the key; true when the player is in any of them. */
    protected boolean isInGameMode(final Object[] args) {
        final String gameMode = data.getPlayer(new Object[0]).getGameMode().name();
        for (final PlayerGameMode mode : (PlayerGameMode[]) args[0]) {
            if (mode.name().equals(gameMode)) {
                return true;
            }
        }
        return false;
    }
}
