package me.frep.vulcan.spigot.check.impl.combat.autoclicker;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import me.frep.vulcan.spigot.ExemptType;
import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

@CheckInfo(name = "Auto Clicker", type = 'J', complexType = "Range", description = "Impossible consistency.")
public class AutoClickerJ extends AbstractCheck {

    private final List intervals = Lists.newArrayList();

    public AutoClickerJ(PlayerData data) {
        super(data);
    }

    @Override
    public void handle(Object[] args) {
        long key = (long) args[0];
        Packet packet = (Packet) args[1];
        long bufferKey = key ^ 0x5d3b136263a5L;
        long failKey = key ^ 0x762252345d51L;
        long exemptKey = key ^ 0x1916bb9bb4adL;
        long armAnimationKey = key ^ 0x2c29adfe4afcL;
        String[] keys = AutoClickerT.getKeys();
        boolean armAnimation = packet.isArmAnimation(new Object[]{armAnimationKey});
        if (keys == null) {
            if (armAnimation) return;
        } else {
            if (!armAnimation) return;
            if (this.isExempt(new Object[]{new ExemptType[]{ExemptType.AUTOCLICKER}, exemptKey})) return;
        }
        //Getting the time difference between the last arm animation packet and the current arm animation packet.
        long timeDifference = this.playerData.getClickProcessor(new Object[0]).getDelay(new Object[0]);
        //Without the key table or a positive key no interval is recorded.
        if (key <= 0L || keys == null) return;
        //Maximum time between arm animations set to 5 seconds.
        if (timeDifference > 5000L) {
                //Clearing the intervals list because the time between clicks was too high.
                this.intervals.clear();
                return;
        }
        this.intervals.add(timeDifference);
        //Collecting the last 10 arm animation intervals.
        if (this.intervals.size() != 10) return;
        //Sorting the intervals in ascending order.
        Collections.sort(this.intervals);
        //Getting the highest interval, which is the last one after sorting, and the lowest one.
        long highest = (long) this.intervals.get(this.intervals.size() - 1), lowest = (long) this.intervals.get(0);
        long difference = highest - lowest;
        //Does a range check and sees if the deviation between the lowest interval and highest interval is below 50 milliseconds.
        if (difference < 50L) {
            //Flagging only once the buffer exceeds its maximum.
            if (this.increaseBuffer(new Object[]{bufferKey}) > maxBuffer) {
                this.fail(new Object[]{failKey, messagePrefix + difference});
            }
        } else {
            this.decreaseBuffer(new Object[0]);
        }
        this.intervals.clear();
    }

    private static final String messagePrefix = ("");
}
