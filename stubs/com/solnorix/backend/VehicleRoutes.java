/* Stand-in for the backend's vehicle paths and the operator's phone location: vehicles bound to accounts, locates, location history. */
package com.solnorix.backend;

import static com.solnorix.backend.BackendServer.accounts;

import com.solnorix.backend.BackendServer.Failure;
import com.solnorix.backend.BackendServer.Request;
import com.solnorix.commons.error.ErrorCode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Vehicle paths. A vehicle object is what VehicleParser reads, a position what LocationParser reads.
 * The data of an account goes with it when the store is emptied. Calls run under the store's lock.
 */
public final class VehicleRoutes {

    /**
     * A vehicle the server knows. Where the operator finds its driver's phone is put in by a test or
     * the start ({@link #phoneAt}); without it a locate finds nothing.
     */
    public static final class Vehicle {
        public final long id;
        final Account addedBy;
        public String plateNumber;
        public String contact;
        public String mobile;
        public String boxStructure;
        public String trailerAxleType;
        public double vehicleLength;
        public double weight;
        public String destinations = "";
        // the driver has authorised locating his phone
        public boolean opened;
        // the driver's own account, 0 for a vehicle a consignor entered
        public long userId;
        Double phoneLat;
        Double phoneLng;
        String phoneAddress;
        final List<JSONObject> positions = new ArrayList<JSONObject>();

        Vehicle(long id, Account addedBy, String plateNumber) {
            this.id = id;
            this.addedBy = addedBy;
            this.plateNumber = plateNumber;
        }

        public Vehicle phoneAt(double lat, double lng, String address) {
            phoneLat = lat;
            phoneLng = lng;
            phoneAddress = address;
            return this;
        }
    }

    private static final class Fleet {
        final List<long[]> bindings = new ArrayList<long[]>(); // {bindId, vehicleId}
        int remainingLocates;
    }

    private static final List<Vehicle> VEHICLES = new ArrayList<Vehicle>();
    private static final Map<Account, Fleet> FLEETS = new WeakHashMap<Account, Fleet>();
    private static long nextId = 1;

    private VehicleRoutes() {
    }

    static void register() {
        BackendServer.route("/mobile/vehicle/my-vehicle-list.do", VehicleRoutes::list);
        BackendServer.route("/mobile/vehicle/is-vehicle-exist.do", request -> json(find(request.param("pln"))));
        BackendServer.route("/mobile/vehicle/add-vehicle.do", VehicleRoutes::add);
        BackendServer.route("/mobile4consignor/vehicle/delete-binding-vehicles.do", VehicleRoutes::delete);
        BackendServer.route("/mobile/vehicle/open-agps.do", VehicleRoutes::open);
        BackendServer.route("/mobile/vehicle/get-location-remaining-times.do",
                request -> fleet(request.account()).remainingLocates);
        BackendServer.route("/mobile/vehicle/locate.do", VehicleRoutes::locate);
        BackendServer.route("/mobile/vehicle/location-history.do", VehicleRoutes::history);
    }

    /**
     * A vehicle in the account's list, as add-vehicle.do keeps it.
     */
    public static Vehicle add(Account account, String plateNumber, String contact, String mobile) {
        synchronized (accounts()) {
            Vehicle vehicle = find(plateNumber);
            if (vehicle == null) {
                vehicle = new Vehicle(nextId++, account, plateNumber);
                VEHICLES.add(vehicle);
            }
            vehicle.contact = contact;
            vehicle.mobile = mobile;
            bind(fleet(account), vehicle);
            return vehicle;
        }
    }

    public static List<Vehicle> vehicles(Account account) {
        synchronized (accounts()) {
            List<Vehicle> vehicles = new ArrayList<Vehicle>();
            for (long[] binding : fleet(account).bindings) {
                vehicles.add(get(binding[1]));
            }
            return vehicles;
        }
    }

    public static void setRemainingLocates(Account account, int times) {
        synchronized (accounts()) {
            fleet(account).remainingLocates = times;
        }
    }

    public static int remainingLocates(Account account) {
        synchronized (accounts()) {
            return fleet(account).remainingLocates;
        }
    }

    static Object list(Request request) throws Failure, JSONException {
        Fleet fleet = fleet(request.account());
        boolean opened = request.param("opened") != null;
        boolean unopened = request.param("unopened") != null;
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (long[] binding : fleet.bindings) {
            Vehicle vehicle = get(binding[1]);
            if (opened && !vehicle.opened || unopened && vehicle.opened) {
                continue;
            }
            rows.add(json(vehicle).put("bindId", binding[0]));
        }
        return new JSONArray(request.page(rows));
    }

    /**
     * A new plate with its driver, or a known one (vehicleId, existed); the model, the length, the
     * tonnage and up to five destinations as sent. The vehicle goes into the account's list.
     */
    static Object add(Request request) throws Failure {
        Account account = request.account();
        String plate = request.param("pln");
        String destinations = request.param("destinations");
        if (plate == null || destinations != null && destinations.replaceAll("[^,]", "").length() > 5) {
            throw new Failure(ErrorCode.INVALID_PARAMS);
        }
        boolean existed = "true".equals(request.param("existed"));
        Vehicle vehicle = existed ? get(request.longParam("vehicleId")) : find(plate);
        if (vehicle == null) {
            if (existed) {
                throw new Failure(ErrorCode.NOT_FOUND);
            }
            vehicle = new Vehicle(nextId++, account, plate);
            VEHICLES.add(vehicle);
            vehicle.contact = request.param("name");
        }
        if (request.param("mobile") != null) {
            vehicle.mobile = request.param("mobile");
        }
        if (request.param("model2") != null) {
            vehicle.boxStructure = request.param("model2");
        }
        if (request.param("model1") != null) {
            vehicle.trailerAxleType = request.param("model1");
        }
        if (request.param("tl") != null) {
            vehicle.vehicleLength = Double.parseDouble(request.param("tl"));
        }
        if (request.param("tonnage") != null) {
            vehicle.weight = Double.parseDouble(request.param("tonnage"));
        }
        if (destinations != null) {
            vehicle.destinations = destinations;
        }
        bind(fleet(account), vehicle);
        return null;
    }

    static Object delete(Request request) throws Failure {
        Fleet fleet = fleet(request.account());
        for (String id : request.param("ids").split(",")) {
            for (Iterator<long[]> it = fleet.bindings.iterator(); it.hasNext(); ) {
                if (String.valueOf(it.next()[0]).equals(id.trim())) {
                    it.remove();
                }
            }
        }
        return null;
    }

    static Object open(Request request) throws Failure {
        bound(request).opened = true;
        return null;
    }

    /**
     * Asks the operator where the driver's phone is, counts one locate down and records the position.
     */
    static Object locate(Request request) throws Failure, JSONException {
        Fleet fleet = fleet(request.account());
        Vehicle vehicle = bound(request);
        if (fleet.remainingLocates <= 0) {
            throw new Failure(ErrorCode.NO_REMAINING_TIMES);
        }
        if (!vehicle.opened || vehicle.phoneLat == null) {
            throw new Failure(ErrorCode.NOT_FOUND);
        }
        fleet.remainingLocates--;
        JSONObject position = new JSONObject()
                .put("id", nextId++)
                .put("lat", vehicle.phoneLat)
                .put("lng", vehicle.phoneLng)
                .put("address", vehicle.phoneAddress)
                .put("locateTime", System.currentTimeMillis());
        vehicle.positions.add(0, position);
        return position;
    }

    static Object history(Request request) throws Failure {
        return new JSONArray(bound(request).positions);
    }

    static JSONObject json(Vehicle vehicle) throws JSONException {
        if (vehicle == null) {
            return null;
        }
        JSONObject json = new JSONObject()
                .put("vehicleId", vehicle.id)
                .put("userId", vehicle.userId)
                .put("plateNumber", vehicle.plateNumber)
                .put("contact", vehicle.contact)
                .put("mobile", vehicle.mobile)
                .put("boxStructure", vehicle.boxStructure)
                .put("trailerAxleType", vehicle.trailerAxleType)
                .put("vehicleLength", vehicle.vehicleLength)
                .put("weight", vehicle.weight)
                .put("destinations", vehicle.destinations)
                .put("opened", vehicle.opened);
        if (!vehicle.positions.isEmpty()) {
            json.put("lastLocateTime", vehicle.positions.get(0).get("locateTime"))
                    .put("lastAddress", vehicle.positions.get(0).get("address"));
        }
        return json;
    }

    /** The vehicle of the call's vehicleId, if it is in the caller's list; the edit panel sends the binding's id. */
    private static Vehicle bound(Request request) throws Failure {
        long vehicleId = request.longParam("vehicleId");
        for (long[] binding : fleet(request.account()).bindings) {
            if (binding[0] == vehicleId || binding[1] == vehicleId) {
                return get(binding[1]);
            }
        }
        throw new Failure(ErrorCode.NOT_FOUND);
    }

    private static void bind(Fleet fleet, Vehicle vehicle) {
        for (long[] binding : fleet.bindings) {
            if (binding[1] == vehicle.id) {
                return;
            }
        }
        fleet.bindings.add(new long[] {nextId++, vehicle.id});
    }

    private static Fleet fleet(Account account) {
        Fleet fleet = FLEETS.get(account);
        if (fleet == null) {
            fleet = new Fleet();
            FLEETS.put(account, fleet);
        }
        return fleet;
    }

    /** Vehicles entered by accounts no longer in the store are gone with them. */
    private static Vehicle find(String plateNumber) {
        VEHICLES.removeIf(v -> accounts().get(v.addedBy.id) != v.addedBy);
        for (Vehicle vehicle : VEHICLES) {
            if (vehicle.plateNumber.equals(plateNumber)) {
                return vehicle;
            }
        }
        return null;
    }

    private static Vehicle get(long id) {
        for (Vehicle vehicle : VEHICLES) {
            if (vehicle.id == id) {
                return vehicle;
            }
        }
        return null;
    }
}
