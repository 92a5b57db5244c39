/*
 * Vehicle and trailer record under data, read only through getters. It covers licence details,
 * owners, size and weight, document numbers and dates, image references, and a parallel set of
 * trailer fields. Almost everything is text, including sizes, weights and dates, so no unit or
 * format is enforced and absent values are null. Only isHasTrailer and isLinked are ints, which
 * default to 0. Coded fields come with a separate Name field, and nothing in the class ties the
 * two together.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

public class CarEdit {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Text like the rest; its getter sits among the trailer getters but returns this vehicle
         * field.
         */
        private String axlenum;
        private String brand;
        /**
         * classificationCode and classificationCodeName are independent fields. This class does no
         * lookup between them, so they can disagree.
         */
        private String classificationCode;
        private String classificationCodeName;
        private String depenDealImg;
        /**
         * height, length, width, loadWeight and totalWeight are kept as text, so callers must
         * parse them and handle null or non-numeric values. For example, "4.2" parses to 4.2, but
         * null makes Double.parseDouble throw.
         */
        private String height;
        /**
         * isHasTrailer and isLinked default to 0 when not filled, so a real 0 cannot be told apart
         * from a missing value.
         */
        private int isHasTrailer;
        private int isLinked;
        /**
         * Dates such as issueDate, registerDate and the due and certificate dates are plain text;
         * no format is checked and nothing is compared to the current time here.
         */
        private String issueDate;
        private String issuingOrganizations;
        private String length;
        private String licenseNumber;
        private String loadWeight;
        /**
         * Text rather than a number or enum, so any check on it is a string comparison by the
         * caller.
         */
        private String overDueType;
        private String owner;
        /**
         * realOwner and realOwnerPhone are separate from owner, and nothing here links or compares
         * them.
         */
        private String realOwner;
        private String realOwnerPhone;
        private String registerDate;
        /**
         * Document and licence numbers are text, so letters and leading zeros are kept as
         * received.
         */
        private String roadPermitNumber;
        /**
         * Each Img field holds one image reference as text; null means no image was stored for
         * that document page.
         */
        private String roadPermitNumberImg;
        private String roadTransportCertificateDate;
        private String roadTransportCertificateDeputyPageImg;
        private String roadTransportCertificateImg;
        private String roadTransportCertificateNumber;
        private String selfRespect;
        private String stateImg;
        private String totalWeight;
        /**
         * The trailer fields mirror the vehicle ones: size, weights, documents, colour, energy
         * type and images. Nothing here clears or hides them when isHasTrailer is 0, so callers
         * that show trailer data must check that flag themselves.
         */
        private String trailerHeight;
        private String trailerLength;
        private String trailerLoadWeight;
        private String trailerNum;
        private String trailerRealOwner;
        private String trailerRoadTransport;
        private String trailerRoadTransportCertificateDate;
        private String trailerRoadTransportCertificateDeputyPageImg;
        private String trailerRoadTransportCertificateImg;
        private String trailerTotalWeight;
        private String trailerVehicleEnergyType;
        private String trailerVehicleEnergyTypeName;
        private String trailerVehicleImg;
        private String trailerVehicleLicenseColor;
        private String trailerVehicleLicenseColorName;
        private String trailerVehicleLicenseDeputyPageBackImg;
        private String trailerVehicleLicenseDeputyPageImg;
        private String trailerVehicleLicenseDueDate;
        private String trailerVehicleLicenseImg;
        private String trailerWidth;
        private String useCharacter;
        /**
         * The code and its Name are stored separately with no mapping in this class; the same
         * holds for the licence colour pair and both trailer pairs.
         */
        private String vehicleEnergyType;
        private String vehicleEnergyTypeName;
        private String vehicleImg;
        private String vehicleLicense;
        private String vehicleLicenseColor;
        private String vehicleLicenseColorName;
        private String vehicleLicenseDeputyPageBackImg;
        private String vehicleLicenseDeputyPageImg;
        private String vehicleLicenseDueDate;
        private String vehicleLicenseImg;
        /**
         * vin is text with no length or character check.
         */
        private String vin;
        private String width;

        public String getBrand() {
            return brand;
        }

        public String getClassificationCode() {
            return classificationCode;
        }

        public String getClassificationCodeName() {
            return classificationCodeName;
        }

        public String getDepenDealImg() {
            return depenDealImg;
        }

        public String getHeight() {
            return height;
        }

        /**
         * Returns the raw int; how values other than 0 or 1 are treated is up to the caller.
         */
        public int getIsHasTrailer() {
            return isHasTrailer;
        }

        /**
         * Also a raw int defaulting to 0.
         */
        public int getIsLinked() {
            return isLinked;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public String getIssuingOrganizations() {
            return issuingOrganizations;
        }

        public String getLength() {
            return length;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public String getLoadWeight() {
            return loadWeight;
        }

        public String getOverDueType() {
            return overDueType;
        }

        public String getOwner() {
            return owner;
        }

        public String getRealOwner() {
            return realOwner;
        }

        public String getRealOwnerPhone() {
            return realOwnerPhone;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public String getRoadPermitNumber() {
            return roadPermitNumber;
        }

        public String getRoadPermitNumberImg() {
            return roadPermitNumberImg;
        }

        public String getRoadTransportCertificateDate() {
            return roadTransportCertificateDate;
        }

        public String getRoadTransportCertificateDeputyPageImg() {
            return roadTransportCertificateDeputyPageImg;
        }

        public String getRoadTransportCertificateImg() {
            return roadTransportCertificateImg;
        }

        public String getRoadTransportCertificateNumber() {
            return roadTransportCertificateNumber;
        }

        public String getSelfRespect() {
            return selfRespect;
        }

        public String getStateImg() {
            return stateImg;
        }

        public String getTotalWeight() {
            return totalWeight;
        }

        public String getTrailerHeight() {
            return trailerHeight;
        }

        public String getTrailerLength() {
            return trailerLength;
        }

        public String getTrailerLoadWeight() {
            return trailerLoadWeight;
        }

        public String getTrailerNum() {
            return trailerNum;
        }

        /**
         * Declared first among the fields but read here among the trailer getters. It is the
         * vehicle's own axlenum, not a trailer value.
         */
        public String getAxlenum() {
            return axlenum;
        }

        public String getTrailerRealOwner() {
            return trailerRealOwner;
        }

        public String getTrailerRoadTransport() {
            return trailerRoadTransport;
        }

        public String getTrailerRoadTransportCertificateDate() {
            return trailerRoadTransportCertificateDate;
        }

        public String getTrailerRoadTransportCertificateDeputyPageImg() {
            return trailerRoadTransportCertificateDeputyPageImg;
        }

        public String getTrailerRoadTransportCertificateImg() {
            return trailerRoadTransportCertificateImg;
        }

        public String getTrailerTotalWeight() {
            return trailerTotalWeight;
        }

        public String getTrailerVehicleEnergyType() {
            return trailerVehicleEnergyType;
        }

        public String getTrailerVehicleEnergyTypeName() {
            return trailerVehicleEnergyTypeName;
        }

        public String getTrailerVehicleImg() {
            return trailerVehicleImg;
        }

        public String getTrailerVehicleLicenseColor() {
            return trailerVehicleLicenseColor;
        }

        public String getTrailerVehicleLicenseColorName() {
            return trailerVehicleLicenseColorName;
        }

        public String getTrailerVehicleLicenseDeputyPageBackImg() {
            return trailerVehicleLicenseDeputyPageBackImg;
        }

        public String getTrailerVehicleLicenseDeputyPageImg() {
            return trailerVehicleLicenseDeputyPageImg;
        }

        public String getTrailerVehicleLicenseDueDate() {
            return trailerVehicleLicenseDueDate;
        }

        public String getTrailerVehicleLicenseImg() {
            return trailerVehicleLicenseImg;
        }

        public String getTrailerWidth() {
            return trailerWidth;
        }

        public String getUseCharacter() {
            return useCharacter;
        }

        public String getVehicleEnergyType() {
            return vehicleEnergyType;
        }

        public String getVehicleEnergyTypeName() {
            return vehicleEnergyTypeName;
        }

        public String getVehicleImg() {
            return vehicleImg;
        }

        public String getVehicleLicense() {
            return vehicleLicense;
        }

        public String getVehicleLicenseColor() {
            return vehicleLicenseColor;
        }

        public String getVehicleLicenseColorName() {
            return vehicleLicenseColorName;
        }

        public String getVehicleLicenseDeputyPageBackImg() {
            return vehicleLicenseDeputyPageBackImg;
        }

        public String getVehicleLicenseDeputyPageImg() {
            return vehicleLicenseDeputyPageImg;
        }

        public String getVehicleLicenseDueDate() {
            return vehicleLicenseDueDate;
        }

        public String getVehicleLicenseImg() {
            return vehicleLicenseImg;
        }

        public String getVin() {
            return vin;
        }

        public String getWidth() {
            return width;
        }
    }
}
