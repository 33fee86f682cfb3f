/*
 * Holds a business login response as Gson-mapped fields: top-level card-product, member-number,
 * notice-list and link values, plus three nested records, Card, Corp and Member, each reached
 * through plain getters and setters. Every field carries a @SerializedName key equal to its Java
 * name, so a JSON key and its field change together. The two toString methods and
 * Member.isPwdIntzYn do not call String or StringBuilder methods directly. Instead they pass an
 * operation code and an Object[] of arguments to OperationInvoker.invoke, and they take their
 * literal text from StringDecoder.decode. Any throwable from those calls leaves unchanged through
 * a rethrow helper.
 */
package com.galvovex.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * Extends BizBaseResponse, which supplies the getToken used by toString below. Card, Corp and
 * Member are declared without static, so creating one with new needs an enclosing BizLoginResponse
 * instance, as in outer.new Card().
 */
public class BizLoginResponse extends BizBaseResponse {
  
    /**
     * Card carries an SDK install code, an SDK instance id, a sync parameter and a flag for
     * syncing transaction history; it has no logic beyond its accessors and no toString of its
     * own.
     */
    public class Card {
        public String getSdkInstallCode() {
            return sdkInstallCode;
        }

        public String getSdkInstanceId() {
            return sdkInstanceId;
        }

        public String getSyncParam() {
            return syncParam;
        }

        public boolean isMustSyncTxHistory() {
            return mustSyncTxHistory;
        }

        public void setMustSyncTxHistory(boolean mustSyncTxHistory) {
          this.mustSyncTxHistory = mustSyncTxHistory;
        }

        public void setSdkInstallCode(String sdkInstallCode) {
          this.sdkInstallCode = sdkInstallCode;
        }

        public void setSdkInstanceId(String sdkInstanceId) {
          this.sdkInstanceId = sdkInstanceId;
        }

        public void setSyncParam(String syncParam) {
          this.syncParam = syncParam;
        }

      /**
       * Primitive boolean, so it reads false whenever no value has been stored, and no null state
       * exists for it.
       */
      @SerializedName("mustSyncTxHistory")
        public boolean mustSyncTxHistory;
      @SerializedName("sdkInstallCode")
      public String sdkInstallCode;
        @SerializedName("sdkInstanceId")
        public String sdkInstanceId;
        @SerializedName("syncParam")
        public String syncParam;

    };

    /**
     * Corp wraps a single client-name string and overrides no toString, so the outer toString
     * appends it as a whole object rather than field by field.
     */
    public class Corp {
        public String getBizcorpClientName() {
            return bizcorpClientName;
        }

        public void setBizcorpClientName(String bizcorpClientName) {
          this.bizcorpClientName = bizcorpClientName;
        }

      @SerializedName("bizcorpClientName")
        public String bizcorpClientName;
    };

    /**
     * Member holds the member's profile: identifiers, name and team, several Yn strings,
     * password-expiry state, and role and consent flags. Only isPwdIntzYn and toString do more
     * than read or write a field.
     */
    public class Member {
        public String getAccountYn() {
            return accountYn;
        }

        public String getBarcodeNo() {
            return barcodeNo;
        }

        public String getBccmMemberId() {
            return bccmMemberId;
        }

        public String getBizCodeYn() {
            return bizCodeYn;
        }

        public String getBizcorpMemberYn() {
            return bizcorpMemberYn;
        }

        /**
         * Primitive int, so a period that was never set reads as 0, and a caller cannot tell a
         * real 0 from an absent value.
         */
        public int getExpiredPwdPeriod() {
            return expiredPwdPeriod;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberNo() {
            return memberNo;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getUseHistoryYn() {
            return useHistoryYn;
        }

        /**
         * The field keeps its is prefix, so the getter and the JSON key isAdmin share one name
         * while the setter is setAdmin; isAssistant follows the same pattern.
         */
        public boolean isAdmin() {
            return isAdmin;
        }

        public boolean isAgreedMarketingTerms() {
          return agreedMarketingTerms;
        }

        public boolean isAssistant() {
          return isAssistant;
        }

        public boolean isExistsNewTerms() {
          return existsNewTerms;
        }

        public boolean isExpiredPwd() {
          return expiredPwd;
        }

        /**
         * Unlike the other Yn strings, pwdIntzYn gets a boolean view. The result is whether the
         * stored string equals a constant decoded on every call, tested through
         * OperationInvoker.STRINGS_EQUAL rather than String.equals.
         */
        public boolean isPwdIntzYn() {
          try {
            String expected = StringDecoder.decode(-1368306233, new byte[]{78}, -1115174288, 1403774067, 1785437364, false);
            String pwdIntzYn = this.pwdIntzYn;
            int equalsOp = OperationInvoker.STRINGS_EQUAL;
            // The argument array's length and both slot indices come from parsing decoded text
            // with Integer.parseInt, so which slots hold expected and pwdIntzYn is fixed only at
            // run time. A NumberFormatException from any parse is caught below and rethrown
            // unchanged.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 933834773, -628382568,
                    -1863383507, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decode(-1055281646, new byte[]{24}, 1639786912, -685396070, -681031740,
                    false)) > 1 ? 1 : 0] = expected;
            args[Integer.parseInt(StringDecoder.decode(1242904439, 688580637, -1627232734, new byte[]{29}, 978913154, false))
                    <= 0 ? 0 : 1] = pwdIntzYn;
            // Invoked with a null receiver, so both strings reach the comparison through args. The
            // result is cast to Boolean and unboxed, so a null result would raise
            // NullPointerException inside the try and reach the caller through rethrow.
            return (Boolean) OperationInvoker.invoke(null, equalsOp, args);
          } catch (Throwable throwable) {
            // rethrow never returns normally; the throw keyword only tells the compiler the method
            // ends here, and the caller receives the original throwable, checked or not.
            throw rethrow(throwable);
          }
        }

        public void setAccountYn(String accountYn) {
          this.accountYn = accountYn;
        }

        /**
         * Writes the isAdmin field; Gson fills that same field by reflection under the key isAdmin
         * and does not call this setter.
         */
        public void setAdmin(boolean admin) {
          isAdmin = admin;
        }

        public void setAgreedMarketingTerms(boolean agreedMarketingTerms) {
          this.agreedMarketingTerms = agreedMarketingTerms;
        }

        public void setAssistant(boolean assistant) {
          isAssistant = assistant;
        }

        public void setBarcodeNo(String barcodeNo) {
          this.barcodeNo = barcodeNo;
        }

        public void setBccmMemberId(String bccmMemberId) {
          this.bccmMemberId = bccmMemberId;
        }

        public void setBizCodeYn(String bizCodeYn) {
          this.bizCodeYn = bizCodeYn;
        }

        public void setBizcorpMemberYn(String bizcorpMemberYn) {
          this.bizcorpMemberYn = bizcorpMemberYn;
        }

        public void setExistsNewTerms(boolean existsNewTerms) {
          this.existsNewTerms = existsNewTerms;
        }

        public void setExpiredPwd(boolean expiredPwd) {
          this.expiredPwd = expiredPwd;
        }

        public void setExpiredPwdPeriod(int expiredPwdPeriod) {
          this.expiredPwdPeriod = expiredPwdPeriod;
        }

        public void setMemberName(String memberName) {
          this.memberName = memberName;
        }

        public void setMemberNo(String memberNo) {
          this.memberNo = memberNo;
        }

        /**
         * isPwdIntzYn reads this field on each call, so a new value changes its next answer.
         */
        public void setPwdIntzYn(String pwdIntzYn) {
          this.pwdIntzYn = pwdIntzYn;
        }

        public void setTeamName(String teamName) {
          this.teamName = teamName;
        }

        public void setUseHistoryYn(String useHistoryYn) {
          this.useHistoryYn = useHistoryYn;
        }

        /**
         * Builds a brace-closed description of the member on one StringBuilder in this order:
         * memberNo, memberName, bizcorpMemberYn, teamName, bizCodeYn, bccmMemberId, barcodeNo,
         * pwdIntzYn, expiredPwd, expiredPwdPeriod, existsNewTerms, agreedMarketingTerms, isAdmin,
         * isAssistant, useHistoryYn, accountYn. Each string field is followed by a quote
         * character; the boolean and int fields are not.
         */
        @Override
      public String toString() {
        try {
          // The builder starts with decoded text, and the final string is taken from sb itself, so
          // the output depends on every append operation acting on this same builder.
          StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{},
                  -1677163952, 987363555, false));
          String firstPart = StringDecoder.decode(1912600634, 600123346, -804682171, -1084955922,
                  new byte[]{}, false);
          int firstPartOp = OperationInvoker.APPEND_STRING;
          int one = 1;
          // As in isPwdIntzYn, the array length and the slot come from parsing decoded text at run
          // time; this same pair of decode calls sizes and indexes each of the first five argument
          // arrays in this method.
          Object[] firstPartArgs = new Object[Integer.parseInt(StringDecoder.decode(1242904439, 688580637, -1627232734,
                  new byte[]{29}, 978913154, false)) > 0 ? 1 : 0];
          firstPartArgs[Integer.parseInt(StringDecoder.decode(-1055281646, new byte[]{24}, 1639786912, -685396070, -681031740,
                  false)) > 1 ? 1 : 0] = firstPart;
          StringBuilder withFirstPart = (StringBuilder) OperationInvoker.invoke(sb, firstPartOp, firstPartArgs);
          String memberNo = this.memberNo;
          int memberNoOp = OperationInvoker.APPEND_STRING;
          Object[] memberNoArgs = new Object[Integer.parseInt(StringDecoder.decode(1242904439, 688580637, -1627232734,
                  new byte[]{29}, 978913154, false)) > 0 ? 1 : 0];
          memberNoArgs[Integer.parseInt(StringDecoder.decode(-1055281646, new byte[]{24}, 1639786912, -685396070, -681031740,
                  false)) > 1 ? 1 : 0] = memberNo;
          StringBuilder withMemberNo = (StringBuilder) OperationInvoker.invoke(withFirstPart, memberNoOp, memberNoArgs);
          // APPEND_CHAR with a boxed quote character closes the quoted memberNo; later string
          // fields do the same by nesting the char append around the string append.
          int quoteOp = OperationInvoker.APPEND_CHAR;
          Object[] quoteArgs = new Object[Integer.parseInt(StringDecoder.decode(1242904439, 688580637, -1627232734,
                  new byte[]{29}, 978913154, false)) > 0 ? 1 : 0];
          quoteArgs[Integer.parseInt(StringDecoder.decode(-1055281646, new byte[]{24}, 1639786912, -685396070, -681031740,
                  false)) > 1 ? 1 : 0] = '\'';
          StringBuilder withMemberNoQuote = (StringBuilder) OperationInvoker.invoke(withMemberNo, quoteOp, quoteArgs);
          String secondPart = StringDecoder.decode(-611983103,
                  new byte[]{}, 2007580562, false);
          int secondPartOp = OperationInvoker.APPEND_STRING;
          Object[] secondPartArgs = new Object[Integer.parseInt(StringDecoder.decode(1242904439, 688580637, -1627232734,
                  new byte[]{29}, 978913154, false)) > 0 ? 1 : 0];
          secondPartArgs[Integer.parseInt(StringDecoder.decode(-1055281646, new byte[]{24}, 1639786912, -685396070, -681031740,
                  false)) > 1 ? 1 : 0] = secondPart;
          // From here each step is invoked on sb itself rather than on the builder returned by the
          // previous step.
          StringBuilder withSecondPart = (StringBuilder) OperationInvoker.invoke(sb, secondPartOp, secondPartArgs);
          String memberName = this.memberName;
          int memberNameOp = OperationInvoker.APPEND_STRING;
          Object[] memberNameArgs = new Object[Integer.parseInt(StringDecoder.decode(1242904439, 688580637, -1627232734,
                  new byte[]{29}, 978913154, false)) > 0 ? 1 : 0];
          // Written as x <= 1 ? 0 : one with one fixed at 1, this picks the same slot as the x > 1
          // ? 1 : 0 form used above; for example, x = 2 gives slot 1 in both forms, and x = 0
          // gives slot 0.
          memberNameArgs[Integer.parseInt(StringDecoder.decode(-1055281646, new byte[]{24}, 1639786912, -685396070, -681031740,
                  false)) <= 1 ? 0 : one] = memberName;
          StringBuilder withMemberName = (StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(withSecondPart, memberNameOp, memberNameArgs),
                  OperationInvoker.APPEND_CHAR, new Object[]{'\''});
          // Every string field from here follows one pattern: APPEND_STRING with an empty argument
          // array, then APPEND_STRING with the field value, then APPEND_CHAR with a quote.
          Object[] bizcorpLabelArgs = {};
          StringBuilder beforeBizcorp = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_STRING, bizcorpLabelArgs);
          Object[] bizcorpArgs = {bizcorpMemberYn};
          StringBuilder withBizcorp = (StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(beforeBizcorp,
                  OperationInvoker.APPEND_STRING, bizcorpArgs), OperationInvoker.APPEND_CHAR, new Object[]{'\''});
          Object[] teamLabelArgs = {};
          StringBuilder beforeTeam = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_STRING, teamLabelArgs);
          Object[] teamArgs = {teamName};
          StringBuilder withTeam = (StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(beforeTeam,
                  OperationInvoker.APPEND_STRING, teamArgs), OperationInvoker.APPEND_CHAR, new Object[]{'\''});
          Object[] bizCodeLabelArgs = {};
          StringBuilder beforeBizCode = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_STRING, bizCodeLabelArgs);
          Object[] bizCodeArgs = {bizCodeYn};
          StringBuilder withBizCode = (StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(beforeBizCode,
                  OperationInvoker.APPEND_STRING, bizCodeArgs), OperationInvoker.APPEND_CHAR, new Object[]{'\''});
          Object[] bccmLabelArgs = {};
          StringBuilder beforeBccm = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_STRING, bccmLabelArgs);
          Object[] bccmArgs = {bccmMemberId};
          StringBuilder withBccm = (StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(beforeBccm,
                  OperationInvoker.APPEND_STRING, bccmArgs), OperationInvoker.APPEND_CHAR, new Object[]{'\''});
          Object[] barcodeLabelArgs = {};
          StringBuilder beforeBarcode = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_STRING, barcodeLabelArgs);
          Object[] barcodeArgs = {barcodeNo};
          StringBuilder withBarcode = (StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(beforeBarcode,
                  OperationInvoker.APPEND_STRING, barcodeArgs), OperationInvoker.APPEND_CHAR, new Object[]{'\''});
          Object[] pwdIntzLabelArgs = {};
          StringBuilder beforePwdIntz = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_STRING, pwdIntzLabelArgs);
          Object[] pwdIntzArgs = {pwdIntzYn};
          StringBuilder withPwdIntz = (StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(beforePwdIntz,
                  OperationInvoker.APPEND_STRING, pwdIntzArgs), OperationInvoker.APPEND_CHAR, new Object[]{'\''});
          Object[] expiredPwdLabelArgs = {};
          StringBuilder beforeExpiredPwd = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_STRING, expiredPwdLabelArgs);
          // Boolean and int fields are boxed into a one-slot array at index 0 and appended with
          // APPEND_BOOLEAN or APPEND_INT; unlike the string fields, no quote character follows
          // them.
          Object[] expiredPwdArgs = new Object[1];
          boolean expiredPwd = this.expiredPwd;
          int expiredPwdOp = OperationInvoker.APPEND_BOOLEAN;
          expiredPwdArgs[0] = expiredPwd;
          StringBuilder withExpiredPwd = (StringBuilder) OperationInvoker.invoke(beforeExpiredPwd, expiredPwdOp, expiredPwdArgs);
          Object[] periodLabelArgs = {};
          StringBuilder beforePeriod = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_STRING, periodLabelArgs);
          Object[] periodArgs = new Object[1];
          int expiredPwdPeriod = this.expiredPwdPeriod;
          int periodOp = OperationInvoker.APPEND_INT;
          periodArgs[0] = expiredPwdPeriod;
          StringBuilder withPeriod = (StringBuilder) OperationInvoker.invoke(beforePeriod, periodOp, periodArgs);
          Object[] newTermsLabelArgs = {};
          StringBuilder beforeNewTerms = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_STRING, newTermsLabelArgs);
          Object[] newTermsArgs = new Object[1];
          boolean existsNewTerms = this.existsNewTerms;
          int newTermsOp = OperationInvoker.APPEND_BOOLEAN;
          newTermsArgs[0] = existsNewTerms;
          StringBuilder withNewTerms = (StringBuilder) OperationInvoker.invoke(beforeNewTerms, newTermsOp, newTermsArgs);
          Object[] marketingLabelArgs = {};
          StringBuilder beforeMarketing = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_STRING, marketingLabelArgs);
          Object[] marketingArgs = new Object[1];
          boolean agreedMarketingTerms = this.agreedMarketingTerms;
          int marketingOp = OperationInvoker.APPEND_BOOLEAN;
          marketingArgs[0] = agreedMarketingTerms;
          StringBuilder withMarketing = (StringBuilder) OperationInvoker.invoke(beforeMarketing, marketingOp, marketingArgs);
          Object[] adminLabelArgs = {};
          StringBuilder beforeAdmin = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_STRING, adminLabelArgs);
          Object[] adminArgs = new Object[1];
          boolean isAdmin = this.isAdmin;
          int adminOp = OperationInvoker.APPEND_BOOLEAN;
          adminArgs[0] = isAdmin;
          StringBuilder withAdmin = (StringBuilder) OperationInvoker.invoke(beforeAdmin, adminOp, adminArgs);
          Object[] assistantLabelArgs = {};
          StringBuilder beforeAssistant = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_STRING, assistantLabelArgs);
          Object[] assistantArgs = new Object[1];
          boolean isAssistant = this.isAssistant;
          int assistantOp = OperationInvoker.APPEND_BOOLEAN;
          assistantArgs[0] = isAssistant;
          StringBuilder withAssistant = (StringBuilder) OperationInvoker.invoke(beforeAssistant, assistantOp, assistantArgs);
          Object[] historyLabelArgs = {};
          StringBuilder beforeHistory = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_STRING, historyLabelArgs);
          Object[] historyArgs = {useHistoryYn};
          StringBuilder withHistory = (StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(beforeHistory,
                  OperationInvoker.APPEND_STRING, historyArgs), OperationInvoker.APPEND_CHAR, new Object[]{'\''});
          Object[] accountLabelArgs = {};
          StringBuilder beforeAccount = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_STRING, accountLabelArgs);
          Object[] accountArgs = {accountYn};
          StringBuilder withAccount = (StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(beforeAccount,
                  OperationInvoker.APPEND_STRING, accountArgs), OperationInvoker.APPEND_CHAR, new Object[]{'\''});
          // The closing brace goes onto sb, and TO_STRING with an empty argument array turns that
          // same builder into the returned text.
          StringBuilder closed = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_CHAR, new Object[]{'}'});
          return (String) OperationInvoker.invoke(sb, OperationInvoker.TO_STRING, new Object[0]);
        } catch (Throwable throwable) {
          // A failure in any decode, parse, cast or invoke step arrives here and is rethrown as
          // is, so toString can throw checked exceptions it does not declare.
          throw rethrow(throwable);
        }
      }

      // Rethrows any throwable without declaring it.
      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable leaves exactly as it
        // came in. The RuntimeException return type only lets callers write throw rethrow(...); no
        // value is ever returned.
        throw (T) thrown;
      }

      /**
       * Each Member field is public as well as having accessors, and Gson reads and writes it
       * directly under its annotated key, so renaming a Java field keeps the JSON mapping only
       * while the annotation's key stays unchanged.
       */
      @SerializedName ("accountYn")
      public String accountYn;
        @SerializedName("agreedMarketingTerms")
        public boolean agreedMarketingTerms;
        @SerializedName("barcodeNo")
      public String barcodeNo;
        @SerializedName("bccmMemberId")
        public String bccmMemberId;
        @SerializedName("bizCodeYn")
      public String bizCodeYn;
        @SerializedName("bizcorpMemberYn")
      public String bizcorpMemberYn;
        @SerializedName("existsNewTerms")
      public boolean existsNewTerms;
        @SerializedName("expiredPwd")
      public boolean expiredPwd;
        @SerializedName("expiredPwdPeriod")
      public int expiredPwdPeriod;
        @SerializedName("isAdmin")
        public boolean isAdmin;
        @SerializedName("isAssistant")
        public boolean isAssistant;
        @SerializedName("memberName")
      public String memberName;
        @SerializedName("memberNo")
      public String memberNo;
        /**
         * Stored as a Yn string, not a boolean; isPwdIntzYn derives a boolean from it, and
         * toString prints the raw string followed by a quote.
         */
        @SerializedName("pwdIntzYn")
      public String pwdIntzYn;
        @SerializedName("teamName")
      public String teamName;
        @SerializedName("useHistoryYn")
      public String useHistoryYn;
    };

    /**
     * Returns null when no card was deserialized or set; none of the outer getters substitutes a
     * default, and only newNotices has an initial value.
     */
    public Card getCard() {
        return card;
    }

    public String getCardProdNo() {
        return cardProdNo;
    }

    public Corp getCorp() {
        return corp;
    }

    public Member getMember() {
        return member;
    }

    public String getMemberNo() {
        return memberNo;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes notices changes
     * this response's contents.
     */
    public ArrayList<String> getNewNotices() {
        return newNotices;
    }

    public String getServiceGuideUrl() {
        return serviceGuideUrl;
    }

    public String getSubscriptionConsultUrl() {
        return subscriptionConsultUrl;
    }

    public void setCard(Card card) {
    this.card = card;
  }

    public void setCardProdNo(String cardProdNo) {
    this.cardProdNo = cardProdNo;
  }

    public void setCorp(Corp corp) {
    this.corp = corp;
  }

    public void setMember(Member member) {
    this.member = member;
  }

    public void setMemberNo(String memberNo) {
    this.memberNo = memberNo;
  }

    /**
     * Replaces the list reference outright; passing null discards the empty list assigned when the
     * object was constructed.
     */
    public void setNewNotices(ArrayList<String> newNotices) {
    this.newNotices = newNotices;
  }

    public void setServiceGuideUrl(String serviceGuideUrl) {
    this.serviceGuideUrl = serviceGuideUrl;
  }

    public void setSubscriptionConsultUrl(String subscriptionConsultUrl) {
    this.subscriptionConsultUrl = subscriptionConsultUrl;
  }

    /**
     * Builds the outer summary in a fixed order: decoded text, corp, decoded text, member, decoded
     * text, newNotices, the inherited token, and cardProdNo with a trailing quote, then a closing
     * brace. card, memberNo, serviceGuideUrl and subscriptionConsultUrl are not included.
     */
    @Override
  public String toString() {
    try {
      StringBuilder sb = new StringBuilder(StringDecoder.decode(245648555, -1146321399,
              new byte[]{}, -1740045405, false));
      String firstPart = StringDecoder.decode(-418368192, 1361856662, new byte[]{}, false);
      int firstPartOp = OperationInvoker.APPEND_STRING;
      int one = 1;
      // The same run-time sizing as in Member.toString, but with different decode arguments; this
      // pair of decode calls sizes and indexes every explicitly built argument array in this
      // method.
      Object[] firstPartArgs = new Object[Integer.parseInt(StringDecoder.decode(1974127584, new byte[]{}, 62928738, false)) > 0
              ? 1 : 0];
      firstPartArgs[Integer.parseInt(StringDecoder.decode(243602881, new byte[]{110}, -1638160172, -1919399219, false)) > 1 ? 1 : 0] = firstPart;
      StringBuilder withFirstPart = (StringBuilder) OperationInvoker.invoke(sb, firstPartOp, firstPartArgs);
      Corp corp = this.corp;
      // corp and member are appended as whole objects through APPEND_OBJECT, not field by field.
      int corpOp = OperationInvoker.APPEND_OBJECT;
      Object[] corpArgs = new Object[Integer.parseInt(StringDecoder.decode(1974127584, new byte[]{}, 62928738, false)) > 0
              ? 1 : 0];
      corpArgs[Integer.parseInt(StringDecoder.decode(243602881, new byte[]{110}, -1638160172, -1919399219, false)) > 1 ? 1 : 0] = corp;
      StringBuilder withCorp = (StringBuilder) OperationInvoker.invoke(withFirstPart, corpOp, corpArgs);
      String secondPart = StringDecoder.decode(new byte[]{}, 2112781974, -1417746922,
              1991503585, false);
      int secondPartOp = OperationInvoker.APPEND_STRING;
      Object[] secondPartArgs = new Object[Integer.parseInt(StringDecoder.decode(1974127584, new byte[]{}, 62928738, false)) > 0
              ? 1 : 0];
      secondPartArgs[Integer.parseInt(StringDecoder.decode(243602881, new byte[]{110}, -1638160172, -1919399219, false)) > 1 ? 1 : 0] = secondPart;
      StringBuilder withSecondPart = (StringBuilder) OperationInvoker.invoke(sb, secondPartOp, secondPartArgs);
      Member member = this.member;
      int memberOp = OperationInvoker.APPEND_OBJECT;
      Object[] memberArgs = new Object[Integer.parseInt(StringDecoder.decode(1974127584, new byte[]{}, 62928738, false)) > 0
              ? 1 : 0];
      memberArgs[Integer.parseInt(StringDecoder.decode(243602881, new byte[]{110}, -1638160172, -1919399219, false)) > 1 ? 1 : 0] = member;
      StringBuilder withMember = (StringBuilder) OperationInvoker.invoke(withSecondPart, memberOp, memberArgs);
      String thirdPart = StringDecoder.decode(1907479424, 777518445, -1973684295,
              new byte[]{}, false);
      int thirdPartOp = OperationInvoker.APPEND_STRING;
      Object[] thirdPartArgs = new Object[Integer.parseInt(StringDecoder.decode(1974127584, new byte[]{}, 62928738, false)) > 0
              ? 1 : 0];
      // Because one is 1, this reversed ternary selects the same slot as the x > 1 ? 1 : 0 form on
      // the other arrays.
      thirdPartArgs[Integer.parseInt(StringDecoder.decode(243602881, new byte[]{110}, -1638160172, -1919399219, false)) <= 1 ? 0
              : one] = thirdPart;
      StringBuilder withThirdPart = (StringBuilder) OperationInvoker.invoke(sb, thirdPartOp, thirdPartArgs);
      Object[] noticesArgs = {newNotices};
      StringBuilder withNotices = (StringBuilder) OperationInvoker.invoke(withThirdPart, OperationInvoker.APPEND_OBJECT, noticesArgs);
      Object[] tokenLabelArgs = {};
      StringBuilder beforeToken = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_STRING, tokenLabelArgs);
      // getToken comes from BizBaseResponse and is called when toString runs, so the summary shows
      // the token held at that moment.
      Object[] tokenArgs = {getToken()};
      StringBuilder withToken = (StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(beforeToken,
              OperationInvoker.APPEND_STRING, tokenArgs), OperationInvoker.APPEND_CHAR, new Object[]{'\''});
      Object[] cardProdNoLabelArgs = {};
      StringBuilder beforeCardProdNo = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_STRING, cardProdNoLabelArgs);
      Object[] cardProdNoArgs = {cardProdNo};
      StringBuilder withCardProdNo = (StringBuilder) OperationInvoker.invoke((StringBuilder) OperationInvoker.invoke(beforeCardProdNo,
              OperationInvoker.APPEND_STRING, cardProdNoArgs), OperationInvoker.APPEND_CHAR, new Object[]{'\''});
      StringBuilder closed = (StringBuilder) OperationInvoker.invoke(sb, OperationInvoker.APPEND_CHAR, new Object[]{'}'});
      // TO_STRING reads sb, the builder that received the closing brace just above.
      return (String) OperationInvoker.invoke(sb, OperationInvoker.TO_STRING, new Object[0]);
    } catch (Throwable throwable) {
      // Failures from decoding, parsing, casting or invoking reach the caller as the original
      // throwable through the static rethrow below.
      throw rethrow(throwable);
    }
  }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Uses the same unchecked cast as Member.rethrow; this one is static and needs no
        // instance, while Member's version is an instance method called on the member being
        // printed.
        throw (T) thrown;
    }

    
    /**
     * Each top-level field maps to a JSON key of the same name; card, corp and member hold nested
     * objects of the inner types declared above.
     */
    @SerializedName("card")
    public Card card;
    @SerializedName("cardProdNo")
    public String cardProdNo;
    @SerializedName("corp")
    public Corp corp;
    @SerializedName("member")
    public Member member;
    @SerializedName("memberNo")
    public String memberNo;
    /**
     * Starts as an empty list when the object is built through its constructor, so getNewNotices
     * returns a non-null list until a null is stored in its place.
     */
    @SerializedName("newNotices")
    public ArrayList<String> newNotices = new ArrayList<>();
    @SerializedName("serviceGuideUrl")
    public String serviceGuideUrl;
    @SerializedName("subscriptionConsultUrl")
    public String subscriptionConsultUrl;
}
