/*
 * Gives the base translate factory its request service by lazily creating a Retrofit-backed
 * TBRetrofitService through the TBRetrofitFactory singleton.
 */
package com.tb.tbretrofit.httputils.excute;

import com.tb.tbretrofit.httputils.factory.TBRetrofitFactory;
import com.tb.tbretrofit.httputils.factory.TBTranslateFactory;
import com.tb.tbretrofit.httputils.service.TBRetrofitService;

public class TBRequestExecute extends TBTranslateFactory {

    private static TBRetrofitService requestService;

    @Override
    public TBRetrofitService createService() {
        // The field is static, so every instance reuses whichever service was created first.
        if (requestService == null) {
            requestService = TBRetrofitFactory.getInstance().createService(TBRetrofitService.class);
        }
        return requestService;
    }
}
