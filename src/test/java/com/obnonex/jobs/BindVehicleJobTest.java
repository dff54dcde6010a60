package com.obnonex.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.obnonex.cmp.database.DBEntity.VehicleDb;
import com.obnonex.roewe.R;

import org.junit.Test;
import org.litepal.crud.DataSupport;

/** J7 bind a vehicle: a new account binds the fleet's HECTOR, which becomes its current car. */
public class BindVehicleJobTest extends VehicleJobTest {

    @Test
    public void bindsAFleetVehicle() throws Exception {
        String phone = "0870000007";
        Activity home = register(start(), phone, PASSWORD);
        bindVehicle(home, phone, "LSJA24U60MS000003", "EN10000003", new String[]{"MG", "2020", "HECTOR", "Black"}, "432100");
        TextView title = home.findViewById(R.id.title_bar_center);
        waitFor("the home to show the new car", () -> title.getText().toString().startsWith("HECTOR"));
        assertEquals("LSJA24U60MS000003", DataSupport.findFirst(VehicleDb.class).getVinCode());
    }
}
