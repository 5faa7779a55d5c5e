/*
 * Mutable holder of five boolean flags and five int values, with plain getters and setters and no
 * checks. Flags start false and values start at zero; what each slot means is left to the code
 * using it.
 */
package unnamed;

public class StatusHolder {
    /**
     * The fields are public, so they can be changed directly as well as through the setters, with
     * the same effect.
     */
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public boolean fifthFlag;
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    public int fifthValue;

    public StatusHolder() {
    }

    public void setSecondFlag(boolean secondFlag) {
        this.secondFlag = secondFlag;
    }

    public void setThirdFlag(boolean thirdFlag) {
        this.thirdFlag = thirdFlag;
    }

    public void setFifthFlag(boolean fifthFlag) {
        this.fifthFlag = fifthFlag;
    }

    public void setFourthFlag(boolean fourthFlag) {
        this.fourthFlag = fourthFlag;
    }

    public void setFirstFlag(boolean firstFlag) {
        this.firstFlag = firstFlag;
    }

    public boolean isFifthFlag() {
        return this.fifthFlag;
    }

    public boolean isSecondFlag() {
        return this.secondFlag;
    }

    public boolean isThirdFlag() {
        return this.thirdFlag;
    }

    public boolean isFourthFlag() {
        return this.fourthFlag;
    }

    public boolean isFirstFlag() {
        return this.firstFlag;
    }

    public int getFifthValue() {
        return this.fifthValue;
    }

    public int getSecondValue() {
        return this.secondValue;
    }

    public int getThirdValue() {
        return this.thirdValue;
    }

    public int getFourthValue() {
        return this.fourthValue;
    }

    public int getFirstValue() {
        return this.firstValue;
    }

    public void setFifthValue(int fifthValue) {
        this.fifthValue = fifthValue;
    }

    public void setSecondValue(int secondValue) {
        this.secondValue = secondValue;
    }

    public void setThirdValue(int thirdValue) {
        this.thirdValue = thirdValue;
    }

    public void setFourthValue(int fourthValue) {
        this.fourthValue = fourthValue;
    }

    public void setFirstValue(int firstValue) {
        this.firstValue = firstValue;
    }
}
