/*
 * Declares the accessors of a vehicle status response that holds a basic status, an extended
 * status, a status time, a GPS position and a collection of status parameters. The first four
 * getter and setter pairs match the plain status response interface, and the parameter collection
 * is the only addition.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.vehicle;

import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.IRvsBasicStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsExtStatus;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_0.entity.RvsPosition;
import com.welreria.telematics.tsgp.otaadapter.mp.v2_1.entity.RvsStatusParam;

import java.util.Collection;

public interface IOTA_RVMVehicleClassifiedStatusResp {

   IRvsBasicStatus getBasicVehicleStatus();

   void setBasicVehicleStatus(IRvsBasicStatus basicVehicleStatus);

   RvsExtStatus getExtendedVehicleStatus();

   void setExtendedVehicleStatus(RvsExtStatus extendedVehicleStatus);

   Long getStatusTime();

   void setStatusTime(Long statusTime);

   RvsPosition getGpsPosition();

   void setGpsPosition(RvsPosition gpsPosition);

   /**
    * Typed as a Collection, so an implementation can choose any ordering and can allow or reject
    * duplicates; callers should not rely on either.
    */
   Collection<RvsStatusParam> getRvmParams();

   void setRvmParams(Collection<RvsStatusParam> rvmParams);
}
