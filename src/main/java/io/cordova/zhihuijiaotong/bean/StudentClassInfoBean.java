/*
 * Holds one response made of a success flag, a message, a count, a list of course records (obj)
 * and an attributes block that carries a course time string plus two more course lists. Every type
 * here is a plain holder: values go in only through setters and come out unchanged through
 * getters, with no parsing, validation, copying or derived state. The three nested course types
 * declare the same field names and types but are unrelated classes, so a record of one kind cannot
 * be assigned to another and has to be copied field by field. No call order is required: any
 * getter may be called first and returns the field's default until its setter runs.
 */
package io.cordova.zhihuijiaotong.bean;

import java.util.List;

/**
 * Top-level holder with no declared constructor, so a new instance starts with success false and
 * every reference field null until a setter is called. It declares no equals, hashCode or
 * toString, so two instances holding the same values are still different objects under equals.
 */
public class StudentClassInfoBean {

    /**
     * A primitive boolean, so it can't be null: a response that never sets it reads back as false,
     * the same as an explicit failure.
     */
    private boolean success;
    /**
     * Free text stored as given; nothing here inspects it or ties its value to success.
     */
    private String msg;
    /**
     * Kept as a String, not a number, so a caller that needs arithmetic must parse it itself and
     * handle null or non-numeric text; nothing here checks it against the size of obj.
     */
    private String count;
    /**
     * Null until setAttributes is called, so callers reaching into
     * getAttributes().getCourseListTomorrow() must check each step for null.
     */
    private Attributes attributes;
    /**
     * Main list of course records; it may be null or empty, and its length has no enforced link to
     * count.
     */
    private List<Obj> obj;

    /**
     * Plain assignment, so a later call overwrites the earlier value; there is no way to go back
     * to an "unset" state because the field is primitive.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Accessor for the primitive flag; the name uses the get prefix rather than is.
     */
    public boolean getSuccess() {
        return success;
    }

    /**
     * Accepts null and stores it unchanged.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes the caller makes to
     * that list show up through getObj.
     */
    public void setObj(List<Obj> obj) {
        this.obj = obj;
    }

    /**
     * Returns the stored reference directly, so adding or removing elements through the result
     * changes this bean's contents; null comes back if setObj was never called.
     */
    public List<Obj> getObj() {
        return obj;
    }

    /**
     * No trimming or number check is done; for example "12", "" and null are all kept exactly as
     * passed.
     */
    public void setCount(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }

    /**
     * Replaces the whole nested block by reference; the previous Attributes object, if any, is
     * simply dropped from this bean.
     */
    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    /**
     * Returns the same Attributes instance that was set, so setters called on the result change
     * what this bean holds.
     */
    public Attributes getAttributes() {
        return attributes;
    }

    /**
     * Static nested holder, so it can be created with new StudentClassInfoBean.Attributes()
     * without any outer instance. It groups one string with two typed course lists and, like the
     * outer class, has no constructor, so all three fields start as null.
     */
    public static class Attributes {

        /**
         * Stored as raw text; nothing here parses it into a date or time, so any format rules
         * belong to the caller.
         */
        private String courseTime;
        /**
         * List of CourseListTomorrow records, separate from the top-level obj list even though its
         * element type has the same field names.
         */
        private List<CourseListTomorrow> courseListTomorrow;
        /**
         * List of CourseListTopTwo records; the name does not limit its size, since the setter
         * accepts a list of any length, including empty or null.
         */
        private List<CourseListTopTwo> courseListTopTwo;

        /**
         * Overwrites the previous text with no checks; null is allowed.
         */
        public void setCourseTime(String courseTime) {
            this.courseTime = courseTime;
        }

        public String getCourseTime() {
            return courseTime;
        }

        /**
         * Keeps the caller's list object, not a copy, so the caller and this holder share one list
         * after the call.
         */
        public void setCourseListTomorrow(List<CourseListTomorrow> courseListTomorrow) {
            this.courseListTomorrow = courseListTomorrow;
        }

        /**
         * Returns the shared list reference; callers that want to edit freely without touching
         * this holder should copy it first.
         */
        public List<CourseListTomorrow> getCourseListTomorrow() {
            return courseListTomorrow;
        }

        /**
         * Same sharing rule as the other list setter: the reference is kept as passed and null is
         * allowed.
         */
        public void setCourseListTopTwo(List<CourseListTopTwo> courseListTopTwo) {
            this.courseListTopTwo = courseListTopTwo;
        }

        /**
         * Returns null if setCourseListTopTwo was never called, which callers must tell apart from
         * an empty list.
         */
        public List<CourseListTopTwo> getCourseListTopTwo() {
            return courseListTopTwo;
        }
    }

    /**
     * One course record as held in Attributes.courseListTomorrow. Its fields match
     * CourseListTopTwo and Obj name for name and type for type, but because the three are separate
     * classes with no shared supertype other than Object, code written against one cannot take the
     * others; a change to a field here does not carry over to the other two.
     */
    public static class CourseListTomorrow {

        /**
         * The only primitive field in the record: an unset id reads as 0, so 0 can't be told apart
         * from "never assigned".
         */
        private int courseId;
        /**
         * Every field from here on is a String that starts as null, so each getter below can
         * return null for a record that omitted that value.
         */
        private String courseCode;
        private String courseName;
        private String courseDate;
        private String courseAdressCode;
        private String courseAdressName;
        private String courseSchoolYear;
        private String courseTerm;
        private String courseClassCode;
        private String courseClassName;
        private String courseStudentId;
        private String courseStudentName;
        /**
         * courseWeekly, courseWeek, courseWeekNumber and courseSectionWeek are four independent
         * strings; nothing here derives one from another or keeps them consistent.
         */
        private String courseWeekly;
        private String courseSingleDoubleWeek;
        private String courseSection;
        private String courseDepartmentCourse;
        private String courseCategoryName;
        /**
         * Credit and hour values are held as text, so sums or comparisons need parsing by the
         * caller, and a value such as "2.5" stays as written.
         */
        private String courseCredit;
        private String courseHours;
        private String courseExaminationMethodCode;
        private String courseTeachingNumber;
        private String courseTotolHours;
        private String courseWeekNumber;
        private String courseClassRoomCode;
        private String courseClassRoomName;
        private String courseSubjectCourseNumber;
        private String courseSectionWeek;
        private String courseWeek;
        private String coursePlan;
        /**
         * courseTeacherNumber, courseTeacherName and teacherName are separate fields with no link
         * in code; setting one leaves the others unchanged.
         */
        private String courseTeacherNumber;
        private String courseTeacherName;
        private String teacherName;

        /**
         * Takes a primitive int, so callers holding a boxed Integer that is null will fail while
         * unboxing before this method runs.
         */
        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        /**
         * Returns 0 for a record whose id was never set.
         */
        public int getCourseId() {
            return courseId;
        }

        /**
         * This setter and each one below it is a plain assignment that accepts null and keeps the
         * exact text given.
         */
        public void setCourseCode(String courseCode) {
            this.courseCode = courseCode;
        }

        public String getCourseCode() {
            return courseCode;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseDate(String courseDate) {
            this.courseDate = courseDate;
        }

        public String getCourseDate() {
            return courseDate;
        }

        public void setCourseAdressCode(String courseAdressCode) {
            this.courseAdressCode = courseAdressCode;
        }

        public String getCourseAdressCode() {
            return courseAdressCode;
        }

        public void setCourseAdressName(String courseAdressName) {
            this.courseAdressName = courseAdressName;
        }

        public String getCourseAdressName() {
            return courseAdressName;
        }

        public void setCourseSchoolYear(String courseSchoolYear) {
            this.courseSchoolYear = courseSchoolYear;
        }

        public String getCourseSchoolYear() {
            return courseSchoolYear;
        }

        public void setCourseTerm(String courseTerm) {
            this.courseTerm = courseTerm;
        }

        public String getCourseTerm() {
            return courseTerm;
        }

        public void setCourseClassCode(String courseClassCode) {
            this.courseClassCode = courseClassCode;
        }

        public String getCourseClassCode() {
            return courseClassCode;
        }

        public void setCourseClassName(String courseClassName) {
            this.courseClassName = courseClassName;
        }

        public String getCourseClassName() {
            return courseClassName;
        }

        public void setCourseStudentId(String courseStudentId) {
            this.courseStudentId = courseStudentId;
        }

        public String getCourseStudentId() {
            return courseStudentId;
        }

        public void setCourseStudentName(String courseStudentName) {
            this.courseStudentName = courseStudentName;
        }

        public String getCourseStudentName() {
            return courseStudentName;
        }

        public void setCourseWeekly(String courseWeekly) {
            this.courseWeekly = courseWeekly;
        }

        public String getCourseWeekly() {
            return courseWeekly;
        }

        public void setCourseSingleDoubleWeek(String courseSingleDoubleWeek) {
            this.courseSingleDoubleWeek = courseSingleDoubleWeek;
        }

        public String getCourseSingleDoubleWeek() {
            return courseSingleDoubleWeek;
        }

        public void setCourseSection(String courseSection) {
            this.courseSection = courseSection;
        }

        public String getCourseSection() {
            return courseSection;
        }

        public void setCourseDepartmentCourse(String courseDepartmentCourse) {
            this.courseDepartmentCourse = courseDepartmentCourse;
        }

        public String getCourseDepartmentCourse() {
            return courseDepartmentCourse;
        }

        public void setCourseCategoryName(String courseCategoryName) {
            this.courseCategoryName = courseCategoryName;
        }

        public String getCourseCategoryName() {
            return courseCategoryName;
        }

        public void setCourseCredit(String courseCredit) {
            this.courseCredit = courseCredit;
        }

        public String getCourseCredit() {
            return courseCredit;
        }

        public void setCourseHours(String courseHours) {
            this.courseHours = courseHours;
        }

        public String getCourseHours() {
            return courseHours;
        }

        public void setCourseExaminationMethodCode(String courseExaminationMethodCode) {
            this.courseExaminationMethodCode = courseExaminationMethodCode;
        }

        public String getCourseExaminationMethodCode() {
            return courseExaminationMethodCode;
        }

        public void setCourseTeachingNumber(String courseTeachingNumber) {
            this.courseTeachingNumber = courseTeachingNumber;
        }

        public String getCourseTeachingNumber() {
            return courseTeachingNumber;
        }

        public void setCourseTotolHours(String courseTotolHours) {
            this.courseTotolHours = courseTotolHours;
        }

        public String getCourseTotolHours() {
            return courseTotolHours;
        }

        public void setCourseWeekNumber(String courseWeekNumber) {
            this.courseWeekNumber = courseWeekNumber;
        }

        public String getCourseWeekNumber() {
            return courseWeekNumber;
        }

        public void setCourseClassRoomCode(String courseClassRoomCode) {
            this.courseClassRoomCode = courseClassRoomCode;
        }

        public String getCourseClassRoomCode() {
            return courseClassRoomCode;
        }

        public void setCourseClassRoomName(String courseClassRoomName) {
            this.courseClassRoomName = courseClassRoomName;
        }

        public String getCourseClassRoomName() {
            return courseClassRoomName;
        }

        public void setCourseSubjectCourseNumber(String courseSubjectCourseNumber) {
            this.courseSubjectCourseNumber = courseSubjectCourseNumber;
        }

        public String getCourseSubjectCourseNumber() {
            return courseSubjectCourseNumber;
        }

        public void setCourseSectionWeek(String courseSectionWeek) {
            this.courseSectionWeek = courseSectionWeek;
        }

        public String getCourseSectionWeek() {
            return courseSectionWeek;
        }

        public void setCourseWeek(String courseWeek) {
            this.courseWeek = courseWeek;
        }

        public String getCourseWeek() {
            return courseWeek;
        }

        /**
         * coursePlan is stored as opaque text; nothing in this class reads or interprets it.
         */
        public void setCoursePlan(String coursePlan) {
            this.coursePlan = coursePlan;
        }

        public String getCoursePlan() {
            return coursePlan;
        }

        public void setCourseTeacherNumber(String courseTeacherNumber) {
            this.courseTeacherNumber = courseTeacherNumber;
        }

        public String getCourseTeacherNumber() {
            return courseTeacherNumber;
        }

        public void setCourseTeacherName(String courseTeacherName) {
            this.courseTeacherName = courseTeacherName;
        }

        public String getCourseTeacherName() {
            return courseTeacherName;
        }

        /**
         * Independent of setCourseTeacherName: both may hold different values, and readers must
         * choose which one to show.
         */
        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherName() {
            return teacherName;
        }
    }

    /**
     * Record type used for Attributes.courseListTopTwo. It mirrors CourseListTomorrow field for
     * field, yet is its own class, so moving a record from one list to the other means building a
     * new instance and copying each value across through the setters.
     */
    public static class CourseListTopTwo {

        /**
         * Primitive int with a default of 0 when never set, unlike the String fields below, which
         * default to null.
         */
        private int courseId;
        /**
         * From here to teacherName the fields are Strings that stay null until their setters run.
         */
        private String courseCode;
        private String courseName;
        private String courseDate;
        private String courseAdressCode;
        private String courseAdressName;
        private String courseSchoolYear;
        private String courseTerm;
        private String courseClassCode;
        private String courseClassName;
        private String courseStudentId;
        private String courseStudentName;
        /**
         * As in the other record types, the week-related strings are not cross-checked against one
         * another.
         */
        private String courseWeekly;
        private String courseSingleDoubleWeek;
        private String courseSection;
        private String courseDepartmentCourse;
        private String courseCategoryName;
        /**
         * Credit and hour values remain text; no numeric range is enforced.
         */
        private String courseCredit;
        private String courseHours;
        private String courseExaminationMethodCode;
        private String courseTeachingNumber;
        private String courseTotolHours;
        private String courseWeekNumber;
        private String courseClassRoomCode;
        private String courseClassRoomName;
        private String courseSubjectCourseNumber;
        private String courseSectionWeek;
        private String courseWeek;
        private String coursePlan;
        private String courseTeacherNumber;
        private String courseTeacherName;
        private String teacherName;

        /**
         * Boxed null cannot be passed here without a NullPointerException during unboxing, since
         * the parameter is a primitive int.
         */
        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        /**
         * A result of 0 may mean the id was never assigned.
         */
        public int getCourseId() {
            return courseId;
        }

        /**
         * This and the following setters store the argument directly with no validation, so empty
         * strings and null are both kept.
         */
        public void setCourseCode(String courseCode) {
            this.courseCode = courseCode;
        }

        public String getCourseCode() {
            return courseCode;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseDate(String courseDate) {
            this.courseDate = courseDate;
        }

        public String getCourseDate() {
            return courseDate;
        }

        public void setCourseAdressCode(String courseAdressCode) {
            this.courseAdressCode = courseAdressCode;
        }

        public String getCourseAdressCode() {
            return courseAdressCode;
        }

        public void setCourseAdressName(String courseAdressName) {
            this.courseAdressName = courseAdressName;
        }

        public String getCourseAdressName() {
            return courseAdressName;
        }

        public void setCourseSchoolYear(String courseSchoolYear) {
            this.courseSchoolYear = courseSchoolYear;
        }

        public String getCourseSchoolYear() {
            return courseSchoolYear;
        }

        public void setCourseTerm(String courseTerm) {
            this.courseTerm = courseTerm;
        }

        public String getCourseTerm() {
            return courseTerm;
        }

        public void setCourseClassCode(String courseClassCode) {
            this.courseClassCode = courseClassCode;
        }

        public String getCourseClassCode() {
            return courseClassCode;
        }

        public void setCourseClassName(String courseClassName) {
            this.courseClassName = courseClassName;
        }

        public String getCourseClassName() {
            return courseClassName;
        }

        public void setCourseStudentId(String courseStudentId) {
            this.courseStudentId = courseStudentId;
        }

        public String getCourseStudentId() {
            return courseStudentId;
        }

        public void setCourseStudentName(String courseStudentName) {
            this.courseStudentName = courseStudentName;
        }

        public String getCourseStudentName() {
            return courseStudentName;
        }

        public void setCourseWeekly(String courseWeekly) {
            this.courseWeekly = courseWeekly;
        }

        public String getCourseWeekly() {
            return courseWeekly;
        }

        public void setCourseSingleDoubleWeek(String courseSingleDoubleWeek) {
            this.courseSingleDoubleWeek = courseSingleDoubleWeek;
        }

        public String getCourseSingleDoubleWeek() {
            return courseSingleDoubleWeek;
        }

        public void setCourseSection(String courseSection) {
            this.courseSection = courseSection;
        }

        public String getCourseSection() {
            return courseSection;
        }

        public void setCourseDepartmentCourse(String courseDepartmentCourse) {
            this.courseDepartmentCourse = courseDepartmentCourse;
        }

        public String getCourseDepartmentCourse() {
            return courseDepartmentCourse;
        }

        public void setCourseCategoryName(String courseCategoryName) {
            this.courseCategoryName = courseCategoryName;
        }

        public String getCourseCategoryName() {
            return courseCategoryName;
        }

        public void setCourseCredit(String courseCredit) {
            this.courseCredit = courseCredit;
        }

        public String getCourseCredit() {
            return courseCredit;
        }

        public void setCourseHours(String courseHours) {
            this.courseHours = courseHours;
        }

        public String getCourseHours() {
            return courseHours;
        }

        public void setCourseExaminationMethodCode(String courseExaminationMethodCode) {
            this.courseExaminationMethodCode = courseExaminationMethodCode;
        }

        public String getCourseExaminationMethodCode() {
            return courseExaminationMethodCode;
        }

        public void setCourseTeachingNumber(String courseTeachingNumber) {
            this.courseTeachingNumber = courseTeachingNumber;
        }

        public String getCourseTeachingNumber() {
            return courseTeachingNumber;
        }

        public void setCourseTotolHours(String courseTotolHours) {
            this.courseTotolHours = courseTotolHours;
        }

        public String getCourseTotolHours() {
            return courseTotolHours;
        }

        public void setCourseWeekNumber(String courseWeekNumber) {
            this.courseWeekNumber = courseWeekNumber;
        }

        public String getCourseWeekNumber() {
            return courseWeekNumber;
        }

        public void setCourseClassRoomCode(String courseClassRoomCode) {
            this.courseClassRoomCode = courseClassRoomCode;
        }

        public String getCourseClassRoomCode() {
            return courseClassRoomCode;
        }

        public void setCourseClassRoomName(String courseClassRoomName) {
            this.courseClassRoomName = courseClassRoomName;
        }

        public String getCourseClassRoomName() {
            return courseClassRoomName;
        }

        public void setCourseSubjectCourseNumber(String courseSubjectCourseNumber) {
            this.courseSubjectCourseNumber = courseSubjectCourseNumber;
        }

        public String getCourseSubjectCourseNumber() {
            return courseSubjectCourseNumber;
        }

        public void setCourseSectionWeek(String courseSectionWeek) {
            this.courseSectionWeek = courseSectionWeek;
        }

        public String getCourseSectionWeek() {
            return courseSectionWeek;
        }

        public void setCourseWeek(String courseWeek) {
            this.courseWeek = courseWeek;
        }

        public String getCourseWeek() {
            return courseWeek;
        }

        public void setCoursePlan(String coursePlan) {
            this.coursePlan = coursePlan;
        }

        public String getCoursePlan() {
            return coursePlan;
        }

        public void setCourseTeacherNumber(String courseTeacherNumber) {
            this.courseTeacherNumber = courseTeacherNumber;
        }

        public String getCourseTeacherNumber() {
            return courseTeacherNumber;
        }

        /**
         * Kept separate from teacherName; writing one never updates the other.
         */
        public void setCourseTeacherName(String courseTeacherName) {
            this.courseTeacherName = courseTeacherName;
        }

        public String getCourseTeacherName() {
            return courseTeacherName;
        }

        /**
         * Last setter of this record; like the rest it overwrites the field and returns nothing.
         */
        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherName() {
            return teacherName;
        }
    }

    /**
     * Element type of the top-level obj list. It carries the same field names and types as the two
     * Attributes list records but is a third unrelated class, so shared helper code must either be
     * written once per type or copy values between them.
     */
    public static class Obj {

        /**
         * Defaults to 0 when not set, since an int field can't hold null.
         */
        private int courseId;
        /**
         * The remaining fields are Strings, null until assigned, and no getter substitutes a
         * default.
         */
        private String courseCode;
        private String courseName;
        private String courseDate;
        private String courseAdressCode;
        private String courseAdressName;
        private String courseSchoolYear;
        private String courseTerm;
        private String courseClassCode;
        private String courseClassName;
        private String courseStudentId;
        private String courseStudentName;
        /**
         * courseWeekly, courseWeek, courseWeekNumber and courseSectionWeek are stored side by side
         * with no rule linking them.
         */
        private String courseWeekly;
        private String courseSingleDoubleWeek;
        private String courseSection;
        private String courseDepartmentCourse;
        private String courseCategoryName;
        private String courseCredit;
        private String courseHours;
        private String courseExaminationMethodCode;
        private String courseTeachingNumber;
        private String courseTotolHours;
        private String courseWeekNumber;
        private String courseClassRoomCode;
        private String courseClassRoomName;
        private String courseSubjectCourseNumber;
        private String courseSectionWeek;
        private String courseWeek;
        private String coursePlan;
        /**
         * Three teacher-related strings follow; none is filled in from another.
         */
        private String courseTeacherNumber;
        private String courseTeacherName;
        private String teacherName;

        /**
         * Primitive parameter, so unboxing a null Integer at the call site fails before the
         * assignment.
         */
        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        /**
         * Returns 0 for a record that never had its id set.
         */
        public int getCourseId() {
            return courseId;
        }

        /**
         * This and each later setter keep the given text unchanged, null included.
         */
        public void setCourseCode(String courseCode) {
            this.courseCode = courseCode;
        }

        public String getCourseCode() {
            return courseCode;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseDate(String courseDate) {
            this.courseDate = courseDate;
        }

        public String getCourseDate() {
            return courseDate;
        }

        public void setCourseAdressCode(String courseAdressCode) {
            this.courseAdressCode = courseAdressCode;
        }

        public String getCourseAdressCode() {
            return courseAdressCode;
        }

        public void setCourseAdressName(String courseAdressName) {
            this.courseAdressName = courseAdressName;
        }

        public String getCourseAdressName() {
            return courseAdressName;
        }

        public void setCourseSchoolYear(String courseSchoolYear) {
            this.courseSchoolYear = courseSchoolYear;
        }

        public String getCourseSchoolYear() {
            return courseSchoolYear;
        }

        public void setCourseTerm(String courseTerm) {
            this.courseTerm = courseTerm;
        }

        public String getCourseTerm() {
            return courseTerm;
        }

        public void setCourseClassCode(String courseClassCode) {
            this.courseClassCode = courseClassCode;
        }

        public String getCourseClassCode() {
            return courseClassCode;
        }

        public void setCourseClassName(String courseClassName) {
            this.courseClassName = courseClassName;
        }

        public String getCourseClassName() {
            return courseClassName;
        }

        public void setCourseStudentId(String courseStudentId) {
            this.courseStudentId = courseStudentId;
        }

        public String getCourseStudentId() {
            return courseStudentId;
        }

        public void setCourseStudentName(String courseStudentName) {
            this.courseStudentName = courseStudentName;
        }

        public String getCourseStudentName() {
            return courseStudentName;
        }

        public void setCourseWeekly(String courseWeekly) {
            this.courseWeekly = courseWeekly;
        }

        public String getCourseWeekly() {
            return courseWeekly;
        }

        public void setCourseSingleDoubleWeek(String courseSingleDoubleWeek) {
            this.courseSingleDoubleWeek = courseSingleDoubleWeek;
        }

        public String getCourseSingleDoubleWeek() {
            return courseSingleDoubleWeek;
        }

        public void setCourseSection(String courseSection) {
            this.courseSection = courseSection;
        }

        public String getCourseSection() {
            return courseSection;
        }

        public void setCourseDepartmentCourse(String courseDepartmentCourse) {
            this.courseDepartmentCourse = courseDepartmentCourse;
        }

        public String getCourseDepartmentCourse() {
            return courseDepartmentCourse;
        }

        public void setCourseCategoryName(String courseCategoryName) {
            this.courseCategoryName = courseCategoryName;
        }

        public String getCourseCategoryName() {
            return courseCategoryName;
        }

        public void setCourseCredit(String courseCredit) {
            this.courseCredit = courseCredit;
        }

        public String getCourseCredit() {
            return courseCredit;
        }

        public void setCourseHours(String courseHours) {
            this.courseHours = courseHours;
        }

        public String getCourseHours() {
            return courseHours;
        }

        public void setCourseExaminationMethodCode(String courseExaminationMethodCode) {
            this.courseExaminationMethodCode = courseExaminationMethodCode;
        }

        public String getCourseExaminationMethodCode() {
            return courseExaminationMethodCode;
        }

        public void setCourseTeachingNumber(String courseTeachingNumber) {
            this.courseTeachingNumber = courseTeachingNumber;
        }

        public String getCourseTeachingNumber() {
            return courseTeachingNumber;
        }

        public void setCourseTotolHours(String courseTotolHours) {
            this.courseTotolHours = courseTotolHours;
        }

        public String getCourseTotolHours() {
            return courseTotolHours;
        }

        public void setCourseWeekNumber(String courseWeekNumber) {
            this.courseWeekNumber = courseWeekNumber;
        }

        public String getCourseWeekNumber() {
            return courseWeekNumber;
        }

        public void setCourseClassRoomCode(String courseClassRoomCode) {
            this.courseClassRoomCode = courseClassRoomCode;
        }

        public String getCourseClassRoomCode() {
            return courseClassRoomCode;
        }

        public void setCourseClassRoomName(String courseClassRoomName) {
            this.courseClassRoomName = courseClassRoomName;
        }

        public String getCourseClassRoomName() {
            return courseClassRoomName;
        }

        public void setCourseSubjectCourseNumber(String courseSubjectCourseNumber) {
            this.courseSubjectCourseNumber = courseSubjectCourseNumber;
        }

        public String getCourseSubjectCourseNumber() {
            return courseSubjectCourseNumber;
        }

        public void setCourseSectionWeek(String courseSectionWeek) {
            this.courseSectionWeek = courseSectionWeek;
        }

        public String getCourseSectionWeek() {
            return courseSectionWeek;
        }

        public void setCourseWeek(String courseWeek) {
            this.courseWeek = courseWeek;
        }

        public String getCourseWeek() {
            return courseWeek;
        }

        public void setCoursePlan(String coursePlan) {
            this.coursePlan = coursePlan;
        }

        public String getCoursePlan() {
            return coursePlan;
        }

        public void setCourseTeacherNumber(String courseTeacherNumber) {
            this.courseTeacherNumber = courseTeacherNumber;
        }

        public String getCourseTeacherNumber() {
            return courseTeacherNumber;
        }

        public void setCourseTeacherName(String courseTeacherName) {
            this.courseTeacherName = courseTeacherName;
        }

        public String getCourseTeacherName() {
            return courseTeacherName;
        }

        /**
         * Overwrites only teacherName; courseTeacherName keeps whatever it held before.
         */
        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        /**
         * Last accessor of the record; returns null when setTeacherName was never called, even if
         * courseTeacherName holds a value.
         */
        public String getTeacherName() {
            return teacherName;
        }
    }
}
