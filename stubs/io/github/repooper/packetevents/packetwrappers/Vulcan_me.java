// Stand-in for the packet library (not served by any reachable registry): the action of a use entity packet.
package io.github.repooper.packetevents.packetwrappers;

public enum Vulcan_me {
    ATTACK, INTERACT
}
