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

    public AutoClickerJ(PlayerData check) {
        super(check);
    }

    @Override
    public void handle(Object[] data) {
        long timeStamp = (long) data[0];
        Packet flyingPlayer = (Packet) data[1];
        long bufferKey = timeStamp ^ 0x5d3b136263a5L;
        long failKey = timeStamp ^ 0x762252345d51L;
        long exemptKey = timeStamp ^ 0x1916bb9bb4adL;
        long armAnimationKey = timeStamp ^ 0x2c29adfe4afcL;
        String[] keys = AutoClickerT.getKeys();
        boolean armAnimation = flyingPlayer.isArmAnimation(new Object[]{armAnimationKey});
        if (keys == null) {
            if (armAnimation) return;
        } else {
            if (!armAnimation) return;
            if (this.isExempt(new Object[]{new ExemptType[]{ExemptType.AUTOCLICKER}, exemptKey})) return;
        }
        //Getting the time difference between the last arm animation packet and the current arm animation packet.
        long timeDifference = this.playerData.getClickProcessor(new Object[0]).getDelay(new Object[0]);
        //Without the key table or a positive key no interval is recorded.
        if (timeStamp <= 0L || keys == null) return;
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
                String message = (messagePrefix + difference);
                this.fail(new Object[]{failKey, message});
            }
        } else {
            this.decreaseBuffer(new Object[0]);
        }
        this.intervals.clear();
    }

    private static final String messagePrefix = ("");
}
