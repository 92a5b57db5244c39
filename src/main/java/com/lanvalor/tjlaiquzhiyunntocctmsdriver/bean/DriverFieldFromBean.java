/*
 * Wraps a single DataBean of plain int values, one for each driver, vehicle, trailer and work
 * field name, many of which match the String fields of InfoBean.DataBean and its VehicleVOBean.
 * The class has no setters or constructors, so values come only from reflection-based filling or
 * stay 0. The code gives no meaning to any number, and callers read each getter and decide for
 * themselves.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

public class DriverFieldFromBean {
    /**
     * Null when the source had no data object.
     */
    private DataBean data;

    /**
     * Returns the wrapped DataBean or null, with no fallback to an empty instance, so check the
     * result before calling any getter on it.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Every field is a primitive int, so a missing key and an explicit 0 read the same, and
     * nothing here can tell them apart.
     */
    public static class DataBean {
        /**
         * Held as an int, not a collection, like every other field in this class.
         */
        private int areaList;
        private int brand;
        private int classificationCode;
        private int depenDealImg;
        private int dimension;
        private int driverImg;
        private int driverIssuingOrganizations;
        private int driverLicense;
        /**
         * driverLicenseDueDate and driverLicenseFromDate are separate ints, and nothing here
         * relates them or checks their order.
         */
        private int driverLicenseDueDate;
        private int driverLicenseFromDate;
        private int driverLicenseImg;
        private int homeAddress;
        private int idCardDueDate;
        private int identificationBackImg;
        private int identificationImg;
        /**
         * identificationNumber, identificationImg and identificationBackImg each hold their own
         * int, so the value for an image says nothing about the value for the number.
         */
        private int identificationNumber;
        private int isLinked;
        private int issueDate;
        private int loadWeight;
        /**
         * An int, unlike the String name in InfoBean.DataBean, so the two classes cannot be read
         * through one shared field type.
         */
        private int name;
        private int owner;
        private int realOwner;
        private int realOwnerPhone;
        private int registerDate;
        /**
         * Road permit and road transport certificate values come in number, date and image
         * variants, each an independent int.
         */
        private int roadPermitNumber;
        private int roadPermitNumberImg;
        private int roadTransportCertificateDate;
        private int roadTransportCertificateDeputyPageImg;
        private int roadTransportCertificateImg;
        private int roadTransportCertificateNumber;
        private int safeDutyInsureImg;
        private int selfRespect;
        private int stateImg;
        private int totalWeight;
        private int trailerLoadWeight;
        /**
         * The trailer fields from here to trailerVehicleLicenseImg sit beside similarly named
         * vehicle fields, and a trailer value of 0 looks the same as an absent one.
         */
        private int trailerNum;
        private int trailerRoadTransport;
        private int trailerRoadTransportCertificateDeputyPageImg;
        private int trailerRoadTransportCertificateImg;
        private int trailerTotalWeight;
        private int trailerVehicleImg;
        private int trailerVehicleLicenseDeputyPageBackImg;
        private int trailerVehicleLicenseDeputyPageImg;
        private int trailerVehicleLicenseImg;
        private int useCharacter;
        /**
         * Most vehicle fields from here to vin share names with VehicleVOBean's String fields.
         * vehicleClass matches InfoBean.DataBean instead, and VehicleVOBean has
         * issuingOrganizations where this class has vehicleIssuingOrganizations.
         */
        private int vehicleClass;
        private int vehicleEnergyType;
        private int vehicleImg;
        private int vehicleIssuingOrganizations;
        private int vehicleLicense;
        private int vehicleLicenseColor;
        private int vehicleLicenseDeputyPageBackImg;
        private int vehicleLicenseDeputyPageImg;
        private int vehicleLicenseDueDate;
        private int vehicleLicenseImg;
        private int vin;
        /**
         * workCompany through workLicenseImg share their names with the String work fields of
         * InfoBean.DataBean.
         */
        private int workCompany;
        private int workLicense;
        private int workLicenseDueDate;
        private int workLicenseImg;

        /**
         * Returns the stored int unchanged. Like every getter in DataBean, it never returns null
         * and gives 0 when no value was set.
         */
        public int getAreaList() {
            return areaList;
        }

        public int getBrand() {
            return brand;
        }

        public int getClassificationCode() {
            return classificationCode;
        }

        public int getDepenDealImg() {
            return depenDealImg;
        }

        public int getDimension() {
            return dimension;
        }

        public int getDriverImg() {
            return driverImg;
        }

        public int getDriverIssuingOrganizations() {
            return driverIssuingOrganizations;
        }

        public int getDriverLicense() {
            return driverLicense;
        }

        public int getDriverLicenseDueDate() {
            return driverLicenseDueDate;
        }

        public int getDriverLicenseFromDate() {
            return driverLicenseFromDate;
        }

        public int getDriverLicenseImg() {
            return driverLicenseImg;
        }

        public int getHomeAddress() {
            return homeAddress;
        }

        public int getIdCardDueDate() {
            return idCardDueDate;
        }

        public int getIdentificationBackImg() {
            return identificationBackImg;
        }

        public int getIdentificationImg() {
            return identificationImg;
        }

        public int getIdentificationNumber() {
            return identificationNumber;
        }

        public int getIsLinked() {
            return isLinked;
        }

        public int getIssueDate() {
            return issueDate;
        }

        public int getLoadWeight() {
            return loadWeight;
        }

        /**
         * Returns an int, not text. For the String of the same name, use
         * InfoBean.DataBean.getName.
         */
        public int getName() {
            return name;
        }

        public int getOwner() {
            return owner;
        }

        public int getRealOwner() {
            return realOwner;
        }

        public int getRealOwnerPhone() {
            return realOwnerPhone;
        }

        public int getRegisterDate() {
            return registerDate;
        }

        public int getRoadPermitNumber() {
            return roadPermitNumber;
        }

        public int getRoadPermitNumberImg() {
            return roadPermitNumberImg;
        }

        public int getRoadTransportCertificateDate() {
            return roadTransportCertificateDate;
        }

        public int getRoadTransportCertificateDeputyPageImg() {
            return roadTransportCertificateDeputyPageImg;
        }

        public int getRoadTransportCertificateImg() {
            return roadTransportCertificateImg;
        }

        public int getRoadTransportCertificateNumber() {
            return roadTransportCertificateNumber;
        }

        public int getSafeDutyInsureImg() {
            return safeDutyInsureImg;
        }

        public int getSelfRespect() {
            return selfRespect;
        }

        public int getStateImg() {
            return stateImg;
        }

        public int getTotalWeight() {
            return totalWeight;
        }

        public int getTrailerLoadWeight() {
            return trailerLoadWeight;
        }

        public int getTrailerNum() {
            return trailerNum;
        }

        public int getTrailerRoadTransport() {
            return trailerRoadTransport;
        }

        public int getTrailerRoadTransportCertificateDeputyPageImg() {
            return trailerRoadTransportCertificateDeputyPageImg;
        }

        public int getTrailerRoadTransportCertificateImg() {
            return trailerRoadTransportCertificateImg;
        }

        public int getTrailerTotalWeight() {
            return trailerTotalWeight;
        }

        public int getTrailerVehicleImg() {
            return trailerVehicleImg;
        }

        public int getTrailerVehicleLicenseDeputyPageBackImg() {
            return trailerVehicleLicenseDeputyPageBackImg;
        }

        public int getTrailerVehicleLicenseDeputyPageImg() {
            return trailerVehicleLicenseDeputyPageImg;
        }

        public int getTrailerVehicleLicenseImg() {
            return trailerVehicleLicenseImg;
        }

        public int getUseCharacter() {
            return useCharacter;
        }

        public int getVehicleClass() {
            return vehicleClass;
        }

        public int getVehicleEnergyType() {
            return vehicleEnergyType;
        }

        public int getVehicleImg() {
            return vehicleImg;
        }

        public int getVehicleIssuingOrganizations() {
            return vehicleIssuingOrganizations;
        }

        public int getVehicleLicense() {
            return vehicleLicense;
        }

        public int getVehicleLicenseColor() {
            return vehicleLicenseColor;
        }

        public int getVehicleLicenseDeputyPageBackImg() {
            return vehicleLicenseDeputyPageBackImg;
        }

        public int getVehicleLicenseDeputyPageImg() {
            return vehicleLicenseDeputyPageImg;
        }

        public int getVehicleLicenseDueDate() {
            return vehicleLicenseDueDate;
        }

        public int getVehicleLicenseImg() {
            return vehicleLicenseImg;
        }

        public int getVin() {
            return vin;
        }

        public int getWorkCompany() {
            return workCompany;
        }

        public int getWorkLicense() {
            return workLicense;
        }

        public int getWorkLicenseDueDate() {
            return workLicenseDueDate;
        }

        public int getWorkLicenseImg() {
            return workLicenseImg;
        }
    }
}
