/*
 * Describes a route as a list of groups, each group a list of WayPointsBean points, inside a class
 * that extends BaseData. Each point carries four int flags, an int speed and a PositionBean whose
 * latitude and longitude are Strings. The toString overrides chain: RouteDetail prints its
 * DataBean, the lists print each point, and each point prints its fields. One call on the outer
 * object therefore renders the whole tree.
 */
package com.obnonex.cmp.rxhttpv2.entities;

import java.util.List;

public class RouteDetail extends BaseData {
    /**
     * toString reads data directly through string concatenation, so a null data prints as
     * "data=null" rather than throwing.
     */
    @Override
    public String toString() {
        return "RouteDetail{" +
                "data=" + data +
                '}';
    }

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @Override
        public String toString() {
            return "DataBean{" +
                    "wayPoints=" + wayPoints +
                    '}';
        }

        /**
         * Two levels of List: the outer list holds groups, and each inner list holds one group's
         * points in list order. An empty outer or inner list renders as [] in toString.
         */
        private List<List<WayPointsBean>> wayPoints;

        public List<List<WayPointsBean>> getWayPoints() {
            return wayPoints;
        }

        public void setWayPoints(List<List<WayPointsBean>> wayPoints) {
            this.wayPoints = wayPoints;
        }

        public static class WayPointsBean {

            /**
             * Prints all six fields, though in a different order from their declaration.
             * PositionBean declares no toString, so position prints as a class name and hash code
             * rather than as coordinates.
             */
            @Override
            public String toString() {
                return "WayPointsBean{" +
                        "suddenTurnFlag=" + suddenTurnFlag +
                        ", accelerationFlag=" + accelerationFlag +
                        ", overSpeedFlag=" + overSpeedFlag +
                        ", position=" + position +
                        ", speed=" + speed +
                        ", harshBreakingFlag=" + harshBreakingFlag +
                        '}';
            }

            /**
             * The flags and speed are primitive ints, so any of them that was never set reads 0.
             */
            private int suddenTurnFlag;
            private int accelerationFlag;
            private int overSpeedFlag;
            /**
             * PositionBean is a separate type from the Position used by WayPoint and
             * ChargerStation. Its coordinates are kept as Strings and are never parsed here.
             */
            private PositionBean position;
            private int speed;
            private int harshBreakingFlag;

            public int getSuddenTurnFlag() {
                return suddenTurnFlag;
            }

            public void setSuddenTurnFlag(int suddenTurnFlag) {
                this.suddenTurnFlag = suddenTurnFlag;
            }

            public int getAccelerationFlag() {
                return accelerationFlag;
            }

            public void setAccelerationFlag(int accelerationFlag) {
                this.accelerationFlag = accelerationFlag;
            }

            public int getOverSpeedFlag() {
                return overSpeedFlag;
            }

            public void setOverSpeedFlag(int overSpeedFlag) {
                this.overSpeedFlag = overSpeedFlag;
            }

            public PositionBean getPosition() {
                return position;
            }

            public void setPosition(PositionBean position) {
                this.position = position;
            }

            public int getSpeed() {
                return speed;
            }

            public void setSpeed(int speed) {
                this.speed = speed;
            }

            public int getHarshBreakingFlag() {
                return harshBreakingFlag;
            }

            public void setHarshBreakingFlag(int harshBreakingFlag) {
                this.harshBreakingFlag = harshBreakingFlag;
            }

            public static class PositionBean {

                private String latitude;
                private String longitude;

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }
            }
        }
    }
}
