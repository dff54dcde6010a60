/*
 * One temperature choice: its image, whether it is the selected item, and the byte sent as the
 * temperature.
 */
package com.obnonex.cmp.business.home_page.temperature;

public class ACTempBean {
   private int imgResource;
   private boolean isCheck;
   /**
    * Passed to sendVehicleAcTemp; in the activity's list it runs 1 to 15, one above the item's
    * index.
    */
   private byte temp;

   public ACTempBean(int imgResource, boolean isCheck,byte temp) {
      this.imgResource = imgResource;
      this.isCheck = isCheck;
      this.temp = temp;
   }

   public byte getTemp() {
      return temp;
   }

   public void setTemp(byte temp) {
      this.temp = temp;
   }

   public int getImgResource() {
      return imgResource;
   }

   public void setImgResource(int imgResource) {
      this.imgResource = imgResource;
   }

   public boolean isCheck() {
      return isCheck;
   }

   public void setCheck(boolean check) {
      isCheck = check;
   }
}
