/*
 * Retrofit GET call that puts the VIN in the URL path and returns an RxJava Observable of the
 * response.
 */
package com.obnonex.cmp.business.home_page.myprofile.digitalkey;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface DigitalService {
    @GET("vehicle/btkey/authorizedKeyList/{vin}")
    Observable<BaseBean<AuthorizedKeyInfo>> getAuthorizedKeyList(@Path("vin") String vin);
}
