/*
 * Groups plain data holders used as event objects: a chosen province, a doctor's id and name, and
 * a department's id and name. Each has public mutable fields, a no-argument constructor and a
 * constructor that fills every field.
 */
package com.lanrelor.basichosptial;

public final class Events {
    public static class ChooseProvinceEvent {
        public String province;

        public ChooseProvinceEvent() {

        }

        public ChooseProvinceEvent(String province) {
            this.province = province;
        }
    }

    public static class OnUpdateDoctorEvents {
        public int doctorId;
        public String doctorName;

        public OnUpdateDoctorEvents() {

        }

        public OnUpdateDoctorEvents(int doctorId, String doctorName) {
            this.doctorId = doctorId;
            this.doctorName = doctorName;
        }
    }

    public static class RegisterDepartEvent {
        public long departId;
        public String departName;

        public RegisterDepartEvent() {

        }

        public RegisterDepartEvent(long departId, String departName) {
            this.departId = departId;
            this.departName = departName;
        }
    }

    /**
     * Has no fields, so only its type carries meaning.
     */
    public static class RegisterSuccessEvent {

    }
}
