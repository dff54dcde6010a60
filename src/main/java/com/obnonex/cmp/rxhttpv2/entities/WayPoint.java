/*
 * Holds one point of a trip: a Position, an int speed and four int flags, each behind a getter and
 * setter. It carries the same fields as RouteDetail.DataBean.WayPointsBean, but it uses the shared
 * Position type instead of a nested type with String coordinates, and it has no toString override.
 */
package com.obnonex.cmp.rxhttpv2.entities;

public class WayPoint {

    private Position position;
    /**
     * All the numeric fields are primitive ints that read 0 when unset, while position reads null.
     */
    private int speed;
    private int accelerationFlag;
    private int harshBreakingFlag;
    private int suddenTurnFlag;
    private int overSpeedFlag;

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getAccelerationFlag() {
        return accelerationFlag;
    }

    public void setAccelerationFlag(int accelerationFlag) {
        this.accelerationFlag = accelerationFlag;
    }

    public int getHarshBreakingFlag() {
        return harshBreakingFlag;
    }

    public void setHarshBreakingFlag(int harshBreakingFlag) {
        this.harshBreakingFlag = harshBreakingFlag;
    }

    public int getSuddenTurnFlag() {
        return suddenTurnFlag;
    }

    public void setSuddenTurnFlag(int suddenTurnFlag) {
        this.suddenTurnFlag = suddenTurnFlag;
    }

    public int getOverSpeedFlag() {
        return overSpeedFlag;
    }

    public void setOverSpeedFlag(int overSpeedFlag) {
        this.overSpeedFlag = overSpeedFlag;
    }
}
