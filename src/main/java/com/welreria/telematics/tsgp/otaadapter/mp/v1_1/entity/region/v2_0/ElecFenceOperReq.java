/*
 * Request message, encoded as the ASN.1 SET MP_ElecFenceOperReq, with a mandatory flag isChaged
 * under tag 1 and three optional elements under tags 2 to 4: an operation code from 1 to 5, a
 * region setting id, and a nested ElecFence. Each optional element counts as absent while its
 * field is null, which the matching is...Present method reports. Nothing in the class links the
 * flag or the operation code to which optional elements must be filled, and the setters do no
 * range checks.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.region.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Boolean;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Integer;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.constraints.ASN1ValueRangeConstraint;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(
		name = "MP_ElecFenceOperReq",
		isSet = true
)
public class ElecFenceOperReq implements IASN1PreparedElement
{
	/**
	 * Static, so one prepared description built from the annotations serves all instances.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ElecFenceOperReq.class);


	/**
	 * Declared mandatory but held as a Boolean object, so it stays null until setIsChaged is
	 * called.
	 */
	@ASN1Element(name = "isChaged", isOptional =  false , hasTag = true, tag = 1, hasDefaultValue = false)
	@ASN1Boolean(	name = "")
	private Boolean isChaged = null;
 	
 	
	/**
	 * The accepted range is 1 to 5, wider than the 1 to 3 used for operation in
	 * ElecFenceContentOperReq.
	 */
	@ASN1Element(name = "operation", isOptional =  true , hasTag = true, tag = 2, hasDefaultValue = false)
	@ASN1Integer(	name = "")
 	@ASN1ValueRangeConstraint(	min = 1L, max = 5L	)//min, max or enumeration required
	private Integer operation = null;
 	
 	
	@ASN1Element(name = "regionSettingId", isOptional =  true , hasTag = true, tag = 3, hasDefaultValue = false)
	@ASN1Integer(	name = "")
 	@ASN1ValueRangeConstraint(	min = 0L, max = 281474976710655L	)//min, max or enumeration required
	private Long regionSettingId = null;
 	
 	
	/**
	 * Unlike the integer fields, this element has no value-range constraint; its presence depends
	 * only on the field being non-null.
	 */
	@ASN1Element(name = "elecFence", isOptional =  true , hasTag = true, tag = 4, hasDefaultValue = false)
	private ElecFence elecFence = null;
 	
 	


    public Boolean getIsChaged()  {
        return this.isChaged;
    }

    public void setIsChaged(Boolean isChaged)  {
        this.isChaged = isChaged;
    }

    public Integer getOperation()  {
        return this.operation;
    }

    /**
     * @return true if the optional element operation is present
     */
    public boolean isOperationPresent()  {
        return this.operation != null;
    }

    public void setOperation(Integer operation)  {
        this.operation = operation;
    }

    public Long getRegionSettingId()  {
        return this.regionSettingId;
    }

    /**
     * @return true if the optional element regionSettingId is present
     */
    public boolean isRegionSettingIdPresent()  {
        return this.regionSettingId != null;
    }

    public void setRegionSettingId(Long regionSettingId)  {
        this.regionSettingId = regionSettingId;
    }

    public ElecFence getElecFence()  {
        return this.elecFence;
    }

    /**
     * @return true if the optional element elecFence is present
     */
    public boolean isElecFencePresent()  {
        return this.elecFence != null;
    }

    public void setElecFence(ElecFence elecFence)  {
        this.elecFence = elecFence;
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
