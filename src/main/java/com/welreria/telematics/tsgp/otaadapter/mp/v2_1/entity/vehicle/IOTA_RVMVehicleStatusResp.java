/*
 * Declares getter and setter pairs for four properties of a vehicle status response: basic status,
 * extended status, a Long status time and a GPS position. The interface holds no state, so storage
 * and null handling belong to each implementation.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.IRvsBasicStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsExtStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsPosition;

public interface IOTA_RVMVehicleStatusResp {

   IRvsBasicStatus getBasicVehicleStatus();

   void setBasicVehicleStatus(IRvsBasicStatus basicVehicleStatus);

   RvsExtStatus getExtendedVehicleStatus();

   void setExtendedVehicleStatus(RvsExtStatus extendedVehicleStatus);

   Long getStatusTime();

   void setStatusTime(Long statusTime);

   RvsPosition getGpsPosition();

   void setGpsPosition(RvsPosition gpsPosition);
}
