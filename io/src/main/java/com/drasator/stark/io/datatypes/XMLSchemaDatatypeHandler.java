/*
 * Verifies and normalizes literal values of the XML Schema datatypes. normalizeDatatype trims the
 * value, dispatches on the datatype and builds a typed literal, turning parse and range failures
 * into InvalidLiteral. verifyDatatype runs that same path and reports only whether it threw. The
 * integer datatypes share one branch: it checks a pattern and a per-datatype range table, and then
 * integer picks the literal class. Calendar and duration values are parsed by a DatatypeFactory
 * that each handler instance creates once.
 */
package com.drasator.stark.io.datatypes;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Range;
import com.drasator.stark.Datatype;
import com.drasator.stark.IRI;
import com.drasator.stark.Literal;
import com.drasator.stark.Values;
import com.drasator.stark.impl.BigDecimalLiteral;
import com.drasator.stark.impl.BigIntegerLiteral;
import com.drasator.stark.impl.BooleanLiteral;
import com.drasator.stark.impl.ByteLiteral;
import com.drasator.stark.impl.CalendarLiteral;
import com.drasator.stark.impl.DoubleLiteral;
import com.drasator.stark.impl.DurationLiteral;
import com.drasator.stark.impl.FloatLiteral;
import com.drasator.stark.impl.GenericIntegerLiteral;
import com.drasator.stark.impl.GenericLongLiteral;
import com.drasator.stark.impl.IntLiteral;
import com.drasator.stark.io.DatatypeHandler;
import com.drasator.stark.io.InvalidLiteral;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.xml.bind.DatatypeConverter;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A {@link DatatypeHandler} for the XML Schema datatypes of {@link Datatype}: it verifies their lexical values and
 * normalizes them to the canonical literal of the value.
 */
public class XMLSchemaDatatypeHandler implements DatatypeHandler {

    /**
     * An optional sign, then digits only; with no point or exponent allowed, "1.0" is refused as
     * an xsd:integer.
     */
    private static final Pattern INTEGER_PATTERN = Pattern.compile("[+-]?[0-9]+");
    /**
     * A bare leading or trailing point passes, as in ".5" or "1.", but no exponent does, so "1e3"
     * is refused as an xsd:decimal.
     */
    private static final Pattern DECIMAL_PATTERN = Pattern.compile("[+-]?([0-9]+(\\.[0-9]*)?|\\.[0-9]+)");

    /**
     * The values each integer datatype allows.
     */
    private static final ImmutableMap<Datatype, Range<BigInteger>> INTEGER_RANGES = ImmutableMap.<Datatype, Range<BigInteger>>builder()
            .put(Datatype.INTEGER, Range.all())
            .put(Datatype.NON_NEGATIVE_INTEGER, Range.atLeast(BigInteger.ZERO))
            .put(Datatype.POSITIVE_INTEGER, Range.atLeast(BigInteger.ONE))
            .put(Datatype.NON_POSITIVE_INTEGER, Range.atMost(BigInteger.ZERO))
            .put(Datatype.NEGATIVE_INTEGER, Range.atMost(BigInteger.ONE.negate()))
            .put(Datatype.LONG, range(Long.MIN_VALUE, Long.MAX_VALUE))
            .put(Datatype.INT, range(Integer.MIN_VALUE, Integer.MAX_VALUE))
            .put(Datatype.SHORT, range(Short.MIN_VALUE, Short.MAX_VALUE))
            .put(Datatype.BYTE, range(Byte.MIN_VALUE, Byte.MAX_VALUE))
            .put(Datatype.UNSIGNED_LONG, Range.closed(BigInteger.ZERO, new BigInteger("18446744073709551615")))
            .put(Datatype.UNSIGNED_INT, range(0, 4294967295L))
            .put(Datatype.UNSIGNED_SHORT, range(0, 65535))
            .put(Datatype.UNSIGNED_BYTE, range(0, 255))
            .build();

    private final DatatypeFactory mFactory;

    public XMLSchemaDatatypeHandler() {
        try {
            // A missing JAXP datatype implementation becomes an IllegalStateException, so
            // construction fails at once.
            mFactory = DatatypeFactory.newInstance();
        }
        catch (DatatypeConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A closed range over long bounds, for the fixed-width types; xsd:unsignedLong exceeds a long,
     * so its bound is written as a BigInteger string instead.
     */
    private static Range<BigInteger> range(long theMin, long theMax) {
        return Range.closed(BigInteger.valueOf(theMin), BigInteger.valueOf(theMax));
    }

    @Override
    public boolean isRecognizedDatatype(@Nonnull IRI theIRI) {
        // Every datatype that Datatype.of maps to is taken, except UDF and rdf:langString, which
        // RDFDatatypesHandler takes.
        Datatype aDatatype = Datatype.of(theIRI);
        return aDatatype != Datatype.UDF && aDatatype != Datatype.LANG_STRING;
    }

    @Override
    public boolean verifyDatatype(@Nonnull String theValue, @Nonnull Datatype theDatatype) {
        try {
            // Validation is full normalization with the result dropped, so the same code decides
            // both.
            normalizeDatatype(theValue, theDatatype);
            return true;
        }
        catch (InvalidLiteral e) {
            return false;
        }
    }

    /**
     * {@inheritDoc}
     *
     * @throws InvalidLiteral if the value is not valid for the datatype, or the datatype is not an XML Schema one
     */
    @Override
    public Literal normalizeDatatype(@Nonnull String theValue, @Nonnull Datatype theDatatype) {
        // Only the trimmed form is parsed, so " true " becomes true; the STRING case keeps the
        // untrimmed value.
        String aValue = theValue.trim();
        try {
            switch (theDatatype) {
                case STRING:
                    return Values.literal(theValue);
                case BOOLEAN:
                    return BooleanLiteral.create(aValue);
                case DECIMAL:
                    check(DECIMAL_PATTERN.matcher(aValue).matches(), theValue, theDatatype);
                    // stripTrailingZeros gives the canonical form: "+01.50" parses to 1.50 and
                    // becomes 1.5.
                    return new BigDecimalLiteral(new BigDecimal(aValue).stripTrailingZeros());
                case FLOAT:
                    // A NumberFormatException is an IllegalArgumentException, so an unparsable
                    // number is caught below and becomes InvalidLiteral.
                    return new FloatLiteral(DatatypeConverter.parseFloat(aValue));
                case DOUBLE:
                    return new DoubleLiteral(DatatypeConverter.parseDouble(aValue));
                case DATE_TIME:
                case DATE:
                case TIME:
                case G_YEAR:
                case G_YEAR_MONTH:
                case G_MONTH:
                case G_MONTH_DAY:
                case G_DAY:
                    XMLGregorianCalendar aCalendar = mFactory.newXMLGregorianCalendar(aValue);
                    // The factory infers the schema type from the fields that are present, so a
                    // value of the wrong kind is refused: "2020-02-29" parses as a date and fails
                    // for xsd:dateTime.
                    check(aCalendar.getXMLSchemaType().getLocalPart().equals(theDatatype.iri().localName()), theValue, theDatatype);
                    return new CalendarLiteral(aCalendar, theDatatype);
                case DURATION:
                    return new DurationLiteral(mFactory.newDuration(aValue), theDatatype);
                // Each factory method accepts only its own kind of duration, so "P1Y" is refused
                // for xsd:dayTimeDuration and "PT1H" for xsd:yearMonthDuration.
                case DAY_TIME_DURATION:
                    return new DurationLiteral(mFactory.newDurationDayTime(aValue), theDatatype);
                case YEAR_MONTH_DURATION:
                    return new DurationLiteral(mFactory.newDurationYearMonth(aValue), theDatatype);
                default:
                    // A remaining datatype with no range entry is refused, so only the integer
                    // family reaches the parse.
                    check(INTEGER_RANGES.containsKey(theDatatype), theValue, theDatatype);
                    check(INTEGER_PATTERN.matcher(aValue).matches(), theValue, theDatatype);
                    return integer(new BigInteger(aValue), theValue, theDatatype);
            }
        }
        catch (IllegalArgumentException | IllegalStateException | UnsupportedOperationException e) {
            // The parser's own message is appended, and the original exception is kept as the
            // cause.
            throw new InvalidLiteral(String.format("'%s' is not a valid %s: %s", theValue, theDatatype, e.getMessage()), e);
        }
    }

    private static Literal integer(BigInteger theInteger, String theValue, Datatype theDatatype) {
        // The range is checked before narrowing, so intValue, byteValue and longValue never
        // truncate: 300 fails the -128..127 range of xsd:byte instead of wrapping.
        check(INTEGER_RANGES.get(theDatatype).contains(theInteger), theValue, theDatatype);
        // Fixed-width types get primitive-backed literals that carry their datatype; the unbounded
        // and half-bounded types and unsignedLong fall to a literal built from the canonical
        // decimal string.
        switch (theDatatype) {
            case INTEGER:
                return new BigIntegerLiteral(theInteger);
            case INT:
                return new IntLiteral(theInteger.intValue());
            case BYTE:
                return new ByteLiteral(theInteger.byteValue());
            case SHORT:
            case UNSIGNED_SHORT:
            case UNSIGNED_BYTE:
                // unsignedShort and unsignedByte fit in an int, since their maximums are 65535 and
                // 255.
                return new GenericIntegerLiteral(theInteger.intValue(), theDatatype);
            case LONG:
            case UNSIGNED_INT:
                // unsignedInt reaches 4294967295, past the int range, so it is held as a long.
                return new GenericLongLiteral(theInteger.longValue(), theDatatype);
            default:
                return Values.literal(theInteger.toString(), theDatatype);
        }
    }

    private static void check(boolean theValid, String theValue, Datatype theDatatype) {
        if (!theValid) {
            throw new InvalidLiteral(String.format("'%s' is not a valid %s", theValue, theDatatype));
        }
    }

    @Override
    public String key() {
        return "com.drasator.stark.io.datatypes.XMLSchema";
    }
}
