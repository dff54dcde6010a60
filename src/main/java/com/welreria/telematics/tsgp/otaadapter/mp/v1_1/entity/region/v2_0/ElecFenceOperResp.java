/*
 * Response message, encoded as the ASN.1 SET MP_ElecFenceOperResp, that may return one ElecFence
 * under tag 1 and has no other elements. Because that single element is optional, an instance with
 * a null elecFence is a valid, empty message. isElecFencePresent tells the two cases apart.
 */
package com.welreria.telematics.tsgp.otaadapter.mp.v1_1.entity.region.v2_0;

import com.welreria.telematics.tsgp.otaadapter.asn.CoderFactory;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Element;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.annotations.ASN1Sequence;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElement;
import com.welreria.telematics.tsgp.otaadapter.asn.coders.IASN1PreparedElementData;

@ASN1PreparedElement
@ASN1Sequence(
		name = "MP_ElecFenceOperResp",
		isSet = true
)
public class ElecFenceOperResp implements IASN1PreparedElement
{
	/**
	 * One shared prepared description for the class, created when the class is first loaded.
	 */
	private static IASN1PreparedElementData preparedData = CoderFactory.getInstance().newPreparedElementData(ElecFenceOperResp.class);


	/**
	 * Null by default, so a freshly built response carries no fence.
	 */
	@ASN1Element(name = "elecFence", isOptional =  true , hasTag = true, tag = 1, hasDefaultValue = false)
	private ElecFence elecFence = null;
 	
 	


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
