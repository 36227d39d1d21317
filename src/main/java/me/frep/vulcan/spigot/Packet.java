package me.frep.vulcan.spigot;

import java.util.Arrays;

/**
 * A packet that a player sent (incoming) or that the server sent to the player (outgoing), with its type
 * as the packet library names it. The key argument of each test carries no meaning for the type.
 */
public class Packet {
    private final String type;
    private final Object rawPacket;
    private final boolean incoming;

    public Packet(final String type, final Object rawPacket, final boolean incoming) {
        this.type = type;
        this.rawPacket = rawPacket;
        this.incoming = incoming;
    }

    private boolean in(final String... types) {
        return incoming && Arrays.asList(types).contains(type);
    }

    private boolean out(final String type) {
        return !incoming && this.type.equals(type);
    }

    /** Any of the four movement packets a client sends once a tick. */
    public boolean isFlying(final Object[] args) {
        return in("flying", "position", "look", "position_look");
    }

    public boolean isPosition(final Object[] args) {
        return in("position", "position_look");
    }

    public boolean isRotation(final Object[] args) {
        return in("look", "position_look");
    }

    public boolean isArmAnimation(final Object[] args) {
        return in("arm_animation");
    }

    public boolean isBlockDig(final Object[] args) {
        return in("block_dig");
    }

    public boolean isBlockPlace(final Object[] args) {
        return in("block_place");
    }

    /** The client's reply to a transaction. */
    public boolean isTransaction(final Object[] args) {
        return in("transaction");
    }

    public boolean isClientCommand(final Object[] args) {
        return in("client_command");
    }

    public boolean isUseEntity(final Object[] args) {
        return in("use_entity");
    }

    public boolean isSteerVehicle(final Object[] args) {
        return in("steer_vehicle");
    }

    public boolean isHeldItemSlot(final Object[] args) {
        return in("held_item_slot");
    }

    public boolean isEntityAction(final Object[] args) {
        return in("entity_action");
    }

    public boolean isServerHeldItemSlot(final Object[] args) {
        return out("held_item_slot");
    }

    public boolean isServerTransaction(final Object[] args) {
        return out("transaction");
    }

    /** The server moved the player: a teleport. */
    public boolean isServerPosition(final Object[] args) {
        return out("position");
    }

    public Object getRawPacket(final Object[] args) {
        return rawPacket;
    }
}
