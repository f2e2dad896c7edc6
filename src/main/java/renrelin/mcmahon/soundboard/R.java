package renrelin.mcmahon.soundboard;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int backgroundcentered=0x7f020001;
        public static final int custom_button=0x7f020002;
        public static final int header_text=0x7f020003;
        public static final int ic_launcher=0x7f020004;
        public static final int icon=0x7f020005;
        public static final int mcmahon_head=0x7f020006;
        public static final int monay_head=0x7f020007;
    }
    public static final class id {
        public static final int answersList=0x7f060010;
        public static final int buttonContainerMain=0x7f06000b;
        public static final int buttonLeftContainer=0x7f06000c;
        public static final int buttonRelative=0x7f060002;
        public static final int buttonRightContainer=0x7f06000d;
        public static final int containerMain=0x7f060004;
        public static final int iconImageLeft=0x7f060007;
        public static final int iconImageRight=0x7f06000a;
        public static final int innerButton=0x7f06000e;
        public static final int lowerAdsLayout=0x7f060003;
        public static final int mainTop=0x7f060006;
        public static final int masterContainer=0x7f060000;
        public static final int questionText=0x7f06000f;
        public static final int resultText=0x7f060005;
        public static final int textHeaderImage=0x7f060009;
        public static final int textHeaderText=0x7f060008;
        public static final int upperAdsLayout=0x7f060001;
    }
    public static final class layout {
        public static final int result=0x7f030000;
        public static final int soundboard=0x7f030001;
        public static final int triviaquestion=0x7f030002;
    }
    public static final class raw {
        public static final int geneticjackhammer=0x7f040000;
        public static final int getthehelloutofmylife=0x7f040001;
        public static final int kissmyassclub=0x7f040002;
        public static final int lifesucksthenyoudie=0x7f040003;
        public static final int monay=0x7f040004;
        public static final int shutup=0x7f040005;
        public static final int staythehellawayfromme=0x7f040006;
        public static final int thatsnotfair=0x7f040007;
        public static final int thatstarwouldbeme=0x7f040008;
        public static final int wronganswer=0x7f040009;
        public static final int yesorno=0x7f04000a;
        public static final int yourefired=0x7f04000b;
    }
    public static final class string {
        public static final int app_name=0x7f050009;
        public static final int geneticJackhammer=0x7f05000a;
        public static final int getTheHellOut=0x7f05000b;
        public static final int ioError=0x7f050007;
        public static final int kissMyAssClub=0x7f05000c;
        public static final int lifeSucks=0x7f05000d;
        public static final int monay=0x7f05000e;
        public static final int noSDCard=0x7f050006;
        public static final int notification=0x7f050002;
        public static final int okString=0x7f050003;
        public static final int ringtone=0x7f050001;
        public static final int saveAs=0x7f050000;
        public static final int saveNotificationSuccess=0x7f050005;
        public static final int saveRingtoneSuccess=0x7f050004;
        public static final int shutup=0x7f05000f;
        public static final int stayTheHellAway=0x7f050010;
        public static final int thatStarIsMe=0x7f050012;
        public static final int thatsNotFair=0x7f050011;
        public static final int unknownError=0x7f050008;
        public static final int wrongAnswer=0x7f050013;
        public static final int yesOrNo=0x7f050014;
        public static final int youreFired=0x7f050015;
    }
}
