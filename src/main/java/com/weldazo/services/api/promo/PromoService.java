package com.weldazo.services.api.promo;

import com.weldazo.services.api.promo.model.Promo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PromoService {

  @GET("promo")
  Call<List<Promo>> getCall();
}
