/*
 * A single rating result under data: ten float grades, a free-text comment and a list of image
 * strings.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

import java.util.List;

public class PingJiaBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Every grade is a primitive float, so a grade missing from the source reads as 0.0f, the
         * same as an explicit zero. Nothing here bounds grades to a range, so averaging the ten
         * values takes whatever numbers arrived.
         */
        private float truthGrade;
        private float timeGrade;
        private float addressGrade;
        private float loadGrade;
        private float multipleGrade;
        private float speedGrade;
        private float serviceGrade;
        private float safetyGrade;
        private float lossGrade;
        private float satisfactionGrade;
        private String commentContent;
        /**
         * getImageUrlList returns the stored list itself, possibly null, so a caller iterating it
         * must check for null first. Changes made through it are visible to later readers of this
         * bean.
         */
        private List<String> imageUrlList;

        public float getTruthGrade() {
            return truthGrade;
        }

        public float getTimeGrade() {
            return timeGrade;
        }

        public float getAddressGrade() {
            return addressGrade;
        }

        public float getLoadGrade() {
            return loadGrade;
        }

        public float getMultipleGrade() {
            return multipleGrade;
        }

        public float getSpeedGrade() {
            return speedGrade;
        }

        public float getServiceGrade() {
            return serviceGrade;
        }

        public float getSafetyGrade() {
            return safetyGrade;
        }

        public float getLossGrade() {
            return lossGrade;
        }

        public float getSatisfactionGrade() {
            return satisfactionGrade;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public List<String> getImageUrlList() {
            return imageUrlList;
        }
    }
}
