/*
 * Wraps a single region setting id in the ASN.1 SET RegionSettingId, as a mandatory integer under
 * tag 1 limited to 0 through 281474976710655. The class holds only that field plus the shared
 * prepared data that getPreparedData gives the coder. It has no presence method because the
 * element is not optional, but the field is null until setRegionSettingId is called.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.region.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(
		name = "RegionSettingId",
		isSet = true
)
public class RegionSettingId implements IASN1PreparedElement
{
	/**
	 * Built once from the annotations and shared by all instances.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(RegionSettingId.class);


	/**
	 * The upper bound exceeds Integer.MAX_VALUE, which is why a Long holds it.
	 */
	@ASN1Element(name = "regionSettingId", isOptional =  false , hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1Integer(	name = "")
 	@ASN1ValueRangeConstraint(	min = 0L, max = 281474976710655L	)//min, max or enumeration required
	private Long regionSettingId = null;
 	
 	


    public Long getRegionSettingId()  {
        return this.regionSettingId;
    }

    public void setRegionSettingId(Long regionSettingId)  {
        this.regionSettingId = regionSettingId;
    }


    /**
     * {@inheritDoc}
     */
	@Override
	public IASN1PreparedElementData getPreparedData() {
		return preparedData;
	}


    /**
     * {@inheritDoc}
     */
	@Override
	public void initWithDefaults() {
		
	}



}
