// Stand-in for the packet library (not served by any reachable registry): the command of a client command packet.
package io.github.repooper.packetevents.packetwrappers;

public enum Vulcan_AS {
    PERFORM_RESPAWN, REQUEST_STATS
}
