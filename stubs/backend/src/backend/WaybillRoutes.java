/* Backend replacement: waybills, loading and unloading, complaints and ratings. */
package backend;

class WaybillRoutes {

    static void register(Backend b) {
    }
}
