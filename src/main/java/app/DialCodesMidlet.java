/*
 * A mobile MIDlet that looks up international dial codes by country name or by digits, with a flag
 * image shown beside each match. startApp builds every screen, registers this object as the one
 * command listener and writes the built-in country table to the "dialcodes" record store. Each
 * search reopens that store and filters and sorts its records through RecordQuery. Each match is
 * decoded with RecordCodec into a ListItem carrying its flag, and the matches are shown in lists
 * drawn by ItemRenderer. The fields countries, countryIndex, resultCount, codeList and countryList
 * are shared state that every search replaces, and the View and Back handlers read them
 * afterwards, so startApp must run before any event and a search before any View.
 */
package app;

import b.a.a.a.g;
import b.a.a.ab;
import b.a.a.ac;
import b.a.a.h_2;
import b.a.a.i;
import b.a.a.l;
import b.a.a.n;
import b.a.a.p;
import b.a.a.q;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

/**
 * The MIDlet is also the listener for every screen, since each form and the main list register it
 * with a(this). All user actions therefore arrive at the single method a(event), which tells them
 * apart by comparing command objects by identity.
 */
public class DialCodesMidlet extends MIDlet implements b.a.a.b.b_2 {
    /**
     * The five screens are the main menu, the two search forms and the about and help pages. Only
     * one is shown at a time, by calling F_2 on it.
     */
    l mainMenu, findCodeForm, findCountryForm, aboutForm, helpForm;
    n flagImage;
    q mainList, codeList, countryList;
    /**
     * This is one index over the latest search results, and both codeList and countryList are
     * built on it. Each search replaces it, and Back or a new search calls a_5 on it before
     * detaching the list that displays it.
     */
    b.a.a.f.b_2 countryIndex;
    /**
     * The two Go commands and the two View commands share a label, but they are distinct objects.
     * The handler can therefore tell which form raised them.
     */
    b.a.a.b_2 okCommand, findCodeGoCommand, findCountryGoCommand,
    backCommand, exitCommand, viewCodeCommand, viewCountryCommand;
    /**
     * Error messages go to alert and details or info messages go to detailAlert. The two are
     * configured differently in startApp.
     */
    h_2 alert, detailAlert;
    /**
     * The stream is reused for every record's flag image and closed straight after each image is
     * built.
     */
    InputStream resourceStream = null;
    ac dialCodeField, countryField;
    /**
     * The list items from the latest search, in enumeration order. View commands index into this
     * array with the selected row of codeList or countryList, because both lists are built from
     * it.
     */
    ListItem[] countries;
    b.a.a.c.a_2 timer;
    p dialCodeResultItem, countryResultItem;
    ab aboutText, helpText;
    /**
     * The match count from the most recent search, shared by both forms. A search on one form
     * therefore also enables View on the other, and that is why View also checks whether the list
     * is on its own form.
     */
    int resultCount = 0;
    /**
     * A flat table read in groups of three: country name, dial code as display text, and flag
     * image resource path. For example, "Canada", " +1 ", "/canada.png" is the first group. Codes
     * may carry spaces, slashes or letters such as "+1787 / 939", so they are text for display and
     * matching, not numbers. Keep the length a multiple of three so the groups stay aligned.
     */
    private final String[] countryData = {"Canada",
    " +1 ",
    "/canada.png",
    "United States of America",
    " +1 ",
    "/unitedStates.png",
    "U.S Virgin Islands",
    "+1340",
    "/unitedStatesVirginIslands.png",
    "Northern Mariana Islands",
    "+1670",
    "/northernMarianaIslands.png",
    "Guam",
    "+1671",
    "/guam.png",
    "American Samoa",
    "+1684",
    "/americanSamoa.png",
    "Puerto Rico",
    "+1787 / 939",
    "/puertoRico.png",
    "Bahamas",
    "+1242",
    "/bahamas.png",
    "Barbados",
    "+1246",
    "/barbados.png",
    "Anguilla",
    "+1264",
    "/anguilla.png",
    "Antigua and Barbuda",
    "+1268",
    "/antiguaandBarbuda.png",
    "British Virgin Islands",
    "+1284",
    "/britishVirginIslands.png",
    "Cayman Islands",
    "+1345",
    "/caymanIslands.png",
    "Bermuda",
    "+1441",
    "/bermuda.png",
    "Grenada",
    "+1473",
    "/grenada.png",
    "Turks and Caicos Islands",
    "+1649",
    "/turksandCaicosIslands.png",
    "Montserrat",
    "+1664",
    "/montserrat.png",
    "Sint Maarten",
    "+1721",
    "/sintmaarten.png",
    "Saint Lucia",
    "+1758",
    "/saintlucia.png",
    "Dominica",
    "+1767",
    "/dominica.png",
    "Saint Vincent and the Grenadines",
    "+1784",
    "/saintvincentandthegrenadines.png",
    "Dominican Republic",
    "+1809/829/849",
    "/dominicanRepublic.png",
    "Trinidad and Tobago",
    "+1868",
    "/trinidadandTobago.png",
    "Saint Kitts and Nevis",
    "+1869",
    "/saintkittsandnevis.png",
    "Jamaica",
    "+1876",
    "/jamaica.png",
    "Egypt",
    "+20",
    "/egypt.png",
    "South Sudan",
    "+211",
    "/southSudan.png",
    "Morocco",
    "+212",
    "/morocco.png",
    "Western Sahara",
    "+2125288 / 5289",
    "/sahrawi.png",
    "Algeria",
    "+213",
    "/algeria.png",
    "Tunisia",
    "+216",
    "/tunisia.png",
    "Libya",
    "+218",
    "/libya.png",
    "Gambia",
    "+220",
    "/gambia.png",
    "Senegal",
    "+221",
    "/senegal.png",
    "Mauritania",
    "+222",
    "/mauritania.png",
    "Mali",
    "+223",
    "/mali.png",
    "Guinea",
    "+224",
    "/guinea.png",
    "Cote d'Ivoire",
    "+225",
    "/cotedIvoire.png",
    "Burkina Faso",
    "+226",
    "/burkinafaso.png",
    "Niger",
    "+227",
    "/niger.png",
    "Togo",
    "+228",
    "/togo.png",
    "Benin",
    "+229",
    "/benin.png",
    "Mauritius",
    "+230",
    "/mauritius.png",
    "Liberia",
    "+231",
    "/liberia.png",
    "Sierra Leone",
    "+232",
    "/sierraleone.png",
    "Ghana",
    "+233",
    "/ghana.png",
    "Nigeria",
    "+234",
    "/nigeria.png",
    "Chad",
    "+235",
    "/chad.png",
    "Central African Republic",
    "+236",
    "/centralAfricanRepublic.png",
    "Cameroon", "+237",
    "/cameroon.png",
    "Cape Verde",
    "+238",
    "/capeVerde.png",
    "Sao Tome and Principe",
    "+239",
    "/saotomeandprincipe.png",
    "Equatorial Guinea",
    "+240",
    "/equatorialguinea.png",
    "Gabon",
    "+241",
    "/gabon.png",
    "Republic of Congo",
    "+242",
    "/republicoftheCongo.png",
    "Democratic Republic of the Congo",
    "+243",
    "/democraticRepublicoftheCongo.png",
    "Angola",
    "+244",
    "/angola.png",
    "Guinea-Bissau",
    "+245",
    "/guineabissau.png",
    "British Indian Ocean Territory",
    "+246",
    "/britishIndianOceanTerritory.png",
    "Ascension Island",
    "+247",
    "/unitedKingdom.png",
    "Seychelles",
    "+248",
    "/seychelles.png",
    "Sudan",
    "+249",
    "/sudan.png",
    "Rwanda",
    "+250",
    "/rwanda.png",
    "Ethiopia",
    "+251",
    "/ethiopia.png",
    "Somalia",
    "+252",
    "/somalia.png",
    "Djibouti",
    "+253",
    "/djibouti.png",
    "Kenya",
    "+254",
    "/kenya.png",
    "Tanzania",
    "+255",
    "/tanzania.png",
    "Zanzibar",
    "+25524",
    "/zanzibar.png",
    "Uganda",
    "+256",
    "/uganda.png",
    "Burundi",
    "+257",
    "/burundi.png",
    "Mozambique",
    "+258",
    "/mozambique.png",
    "Zambia",
    "+260",
    "/zambia.png",
    "Madagascar",
    "+261",
    "/madagascar.png",
    "Reunion",
    "+262",
    "/france.png",
    "Mayotte",
    "+262269 / 639",
    "/france.png",
    "Zimbabwe",
    "+263",
    "/zimbabwe.png",
    "Namibia",
    "+264",
    "/namibia.png",
    "Malawi",
    "+265",
    "/malawi.png",
    "Lesotho",
    "+266",
    "/lesotho.png",
    "Botswana",
    "+267",
    "/botswana.png",
    "Swaziland",
    "+268",
    "/swaziland.png",
    "Comoros",
    "+269",
    "/comoros.png",
    "South Africa",
    "+27",
    "/southafrica.png",
    "Saint Helena",
    "+290",
    "/saintHelena.png",
    "Tristan da Cunha",
    "+2908",
    "/tristandaCunha.png",
    "Eritrea",
    "+291",
    "/eritrea.png",
    "Aruba",
    "+297",
    "/aruba.png",
    "Faroe Islands",
    "+298",
    "/faroeIslands.png",
    "Greenland",
    "+299",
    "/greenland.png",
    "Greece",
    "+30",
    "/greece.png",
    "Netherlands",
    "+31",
    "/netherlands.png",
    "Belgium",
    "+32",
    "/belgiumcivil.png",
    "France",
    "+33",
    "/france.png",
    "Spain",
    "+34",
    "/spain.png",
    "Gibraltar",
    "+350",
    "/gibraltar.png",
    "Portugal",
    "+351",
    "/portugal.png",
    "Luxembourg",
    "+352",
    "/luxembourg.png",
    "Ireland",
    "+353",
    "/ireland.png",
    "Iceland",
    "+354",
    "/iceland.png",
    "Albania",
    "+355",
    "/albania.png",
    "Malta",
    "+356",
    "/malta.png",
    "Cyprus",
    "+357",
    "/cyprus.png",
    "Finland",
    "+358",
    "/finland.png",
    "ALand Islands",
    "+35818",
    "/aland.png",
    "Bulgaria",
    "+359",
    "/bulgaria.png",
    "Hungary",
    "+36",
    "/hungary.png",
    "Lithuania",
    "+370",
    "/lithuania.png",
    "Latvia",
    "+371",
    "/latvia.png",
    "Estonia",
    "+372",
    "/estonia.png",
    "Moldova",
    "+373",
    "/moldova.png",
    "Transnistria",
    "+3732 /5",
    "/transnistria.png",
    "Armenia",
    "+374",
    "/armenia.png",
    "Nagorno Karabakh",
    "+37447 /97",
    "/nagomokarabakh.png",
    "Belarus",
    "+375",
    "/belarus.png",
    "Andorra",
    "+376",
    "/andorra.png",
    "Monaco",
    "+377",
    "/monaco.png",
    "Kosovo (Mobile)",
    "+37744",
    "/kosovo.png",
    "San Marino",
    "+378",
    "/sanMarino.png",
    "Ukraine",
    "+380",
    "/ukraine.png",
    "Serbia",
    "+381",
    "/serbia.png",
    "Kosovo (Landlines)",
    "+38128 /29 /38 /39",
    "/kosovo.png",
    "Montenegro",
    "+382",
    "/montenegro.png",
    "Croatia",
    "+385",
    "/croatia.png",
    "Slovenia",
    "+386",
    "/slovenia.png",
    "Bosnia and Herzegovina",
    "+387",
    "/bosniaandHerzegovina.png",
    "Macedonia",
    "+389",
    "/macedonia.png",
    "Italy",
    "+39",
    "/italy.png",
    "Vatican City",
    "+3906698",
    "/vaticanCity.png",
    "Romania",
    "+40",
    "/romania.png",
    "Switzerland",
    "+41",
    "/switzerland.png",
    "Czech Republic",
    "+420",
    "/czechRepublic.png",
    "Slovakia",
    "+421",
    "/slovakia.png",
    "Liechtenstein",
    "+423",
    "/liechtenstein.png",
    "Austria",
    "+43",
    "/austria.png",
    "United Kingdom",
    "+44",
    "/unitedKingdom.png",
    "Guernsey",
    "+441481",
    "/guernsey.png",
    "Jersey",
    "+441534",
    "/jersey.png",
    "Isle of Man",
    "+441624",
    "/IsleofMan.png",
    "Denmark",
    "+45",
    "/denmark.png",
    "Sweden",
    "+46",
    "/sweden.png",
    "Norway",
    "+47",
    "/norway.png",
    "Svalbard",
    "+4779",
    "/norway.png",
    "Jan Mayen",
    "+4779",
    "/norway.png",
    "Poland",
    "+48",
    "/poland.png",
    "Germany",
    "+49",
    "/germany.png",
    "Falkland Islands",
    "+500",
    "/falklandIslands.png",
    "South Georgia and the South Sandwich Islands",
    "+500 x",
    "/southGeorgiaandtheSouthSandwichIslands.png",
    "Belize",
    "+501",
    "/belize.png",
    "Guatemala",
    "+502",
    "/guatemala.png",
    "El Salvador",
    "+503",
    "/elsalvador.png",
    "Honduras",
    "+504",
    "/honduras.png",
    "Nicaragua",
    "+505",
    "/nicaragua.png",
    "Costa Rica",
    "+506",
    "/costaRica.png",
    "Panama",
    "+507",
    "/panama.png",
    "Saint Pierre and Miquelon",
    "+508",
    "/france.png",
    "Haiti",
    "+509",
    "/haiti.png",
    "Peru",
    "+51",
    "/peru.png",
    "Mexico",
    "+52",
    "/mexico.png",
    "Cuba",
    "+53",
    "/cuba.png",
    "Argentina",
    "+54",
    "/argentina.png",
    "Brazil",
    "+55",
    "/brazil.png",
    "Chile",
    "+56",
    "/chile.png",
    "Easter Island",
    "+5632",
    "/rapanuichile.png",
    "Colombia",
    "+57",
    "/colombia.png",
    "Venezuela",
    "+58",
    "/venezuela.png",
    "Guadeloupe",
    "+590",
    "/france.png",
    "Bolivia",
    "+591",
    "/bolivia.png",
    "Guyana",
    "+592",
    "/guyana.png",
    "Ecuador",
    "+593",
    "/ecuador.png",
    "French Guiana",
    "+594",
    "/france.png",
    "Paraguay",
    "+595",
    "/paraguay.png",
    "Martinique",
    "+596",
    "/france.png",
    "Suriname",
    "+597",
    "/suriname.png",
    "Uruguay",
    "+598",
    "/uruguay.png",
    "Sint Eustatius",
    "+5993",
    "/sinteustatius.png",
    "Saba",
    "+5994",
    "/saba.png",
    "Bonaire",
    "+5997",
    "/bonaire.png",
    "Curacao",
    "+5999",
    "/curaao.png",
    "Malaysia",
    "+60",
    "/malaysia.png",
    "Australia",
    "+61",
    "/australia.png",
    "Cocos Keeling Islands",
    "+6189162",
    "/cocoskeelingIslands.png",
    "Christmas Island",
    "+6189164",
    "/christmasIsland.png",
    "Indonesia",
    "+62",
    "/indonesia.png",
    "Phillipines",
    "+63",
    "/philippines.png",
    "New Zealand",
    "+64",
    "/newzealand.png",
    "Pitcairn Islands",
    "+64 xx",
    "/pitcairnIslands.png",
    "Singapore",
    "+65",
    "/singapore.png",
    "Thailand",
    "+66",
    "/thailand.png",
    "East Timor",
    "+670",
    "/easttimor.png",
    "Australian Antarctic Territory",
    "+6721 x",
    "/australia.png",
    "Norfolk Island",
    "+6723",
    "/norfolkisland.png",
    "Brunei",
    "+673",
    "/brunei.png",
    "Nauru",
    "+674",
    "/nauru.png",
    "Papua New Guinea",
    "+675",
    "/papuanewguinea.png",
    "Tonga",
    "+676",
    "/tonga.png",
    "Solomon Islands",
    "+677",
    "/solomonIslands.png",
    "Vanuatu",
    "+678",
    "/vanuatu.png",
    "Fiji",
    "+679",
    "/fiji.png",
    "Palau",
    "+680",
    "/palau.png",
    "Wallis and Futuna",
    "+681",
    "/france.png",
    "Cook Islands",
    "+682",
    "/cookIslands.png",
    "Niue",
    "+683",
    "/niue.png",
    "Samoa",
    "+685",
    "/samoa.png",
    "Kiribati",
    "+686",
    "/kiribati.png",
    "New Caledonia",
    "+687",
    "/newcaledonia.png",
    "Tuvalu",
    "+688",
    "/tuvalu.png",
    "French Polynesia",
    "+689",
    "/frenchpolynesia.png",
    "Tokelau",
    "+690",
    "/tokelau.png",
    "Federated States of Micronesia",
    "+691",
    "/federatedStatesofMicronesia.png",
    "Marshall Islands",
    "+692",
    "/marshallIslands.png",
    "Russia",
    "+7",
    "/russia.png",
    "Kazakhstan",
    "+76 xx /7 xx",
    "/kazakhstan.png",
    "Abkhazia",
    "+7840 /940",
    "/abkhazia.png",
    "Japan",
    "+81",
    "/japan.png",
    "South Korea",
    "+82",
    "/southKorea.png",
    "Vietnam",
    "+84",
    "/vietnam.png",
    "North Korea",
    "+850",
    "/northKorea.png",
    "Hong Kong",
    "+852",
    "/hongkong.png",
    "Macau",
    "+853",
    "/macau.png",
    "Cambodia",
    "+855",
    "/cambodia.png",
    "Laos",
    "+856",
    "/laos.png",
    "China",
    "+86",
    "/peoplesRepublicof_China.png",
    "Bangladesh",
    "+880",
    "/bangladesh.png",
    "Taiwan",
    "+886",
    "/republicofChina.png",
    "Turkey",
    "+90",
    "/turkey.png",
    "Northern Cyprus",
    "+90392",
    "/turkishRepublicofNorthernCyprus.png",
    "India",
    "+91",
    "/india.png",
    "Pakistan",
    "+92",
    "/pakistan.png",
    "Afghanistan",
    "+93",
    "/afghanistan.png",
    "Sri Lanka",
    "+94",
    "/sriLanka.png",
    "Myanmar",
    "+95",
    "/myanmar.png",
    "Maldives",
    "+960",
    "/maldives.png",
    "Lebanon",
    "+961",
    "/lebanon.png",
    "Jordan",
    "+962",
    "/jordan.png",
    "Syria",
    "+963",
    "/syria.png",
    "Iraq",
    "+964",
    "/iraq.png",
    "Kuwait",
    "+965",
    "/kuwait.png",
    "Saudi Arabia",
    "+966",
    "/saudiarabia.png",
    "Yemen",
    "+967",
    "/yemen.png",
    "Oman",
    "+968",
    "/oman.png",
    "Palestine",
    "+970",
    "/palestine.png",
    "United Arab Emirates",
    "+971",
    "/unitedArabEmirates.png",
    "Israel",
    "+972",
    "/israel.png",
    "Bahrain",
    "+973",
    "/bahrain.png",
    "Qatar",
    "+974",
    "/qatar.png",
    "Bhutan",
    "+975",
    "/bhutan.png",
    "Mongolia",
    "+976",
    "/mongolia.png",
    "Nepal",
    "+977",
    "/nepal.png",
    "Iran",
    "+98",
    "/iran.png",
    "Tajikistan",
    "+992",
    "/tajikistan.png",
    "Turkmenistan",
    "+993",
    "/turkmenistan.png",
    "Azerbaijan",
    "+994",
    "/azerbaijan.png",
    "Georgia",
    "+995",
    "/georgia.png",
    "Abkhazia",
    "+99544",
    "/abkhazia.png",
    "South Ossetia",
    "+995 xx",
    "/southOssetia.png",
    "Kyrgyzstan",
    "+996",
    "/kyrgyzstan.png",
    "Uzbekistan",
    "+998",
    "/uzbekistan.png"};
    
    /**
     * MIDP may call startApp again after pauseApp. Every call rebuilds all screens and commands
     * from scratch and writes the records again.
     */
    public void startApp() {
        // initialise the display for this MIDlet
        i.a(this);
        
        // load the first resource set of /voif.res and apply it
        try {
            // Only the first resource set listed in the file is applied. An IOException from
            // reading it is swallowed, so startup goes on without it.
            b.a.a.h.c resources = b.a.a.h.c.a_6("/voif.res");
            b.a.a.g.e.a().a(resources.a_8(resources.a_4()[0]));
            
        } catch (IOException e) {
        }
        
        // One Back command instance is shared by the about, help and both search forms. The single
        // backCommand branch in a(event) therefore serves all four.
        backCommand = new b.a.a.b_2("Back");
        
        aboutForm = new l("About");
        aboutForm.a(new b.a.a.e.b_2(2));
        
        aboutText = new ab();
        // The about and help text items get the same n(false) setting before their text is set.
        aboutText.n(false);
        aboutText.f("DEVELOPER NAME: Sam Placeholder, APPLICATION NAME: Country Dial Codes, VERSION NUMBER: 1.0, RELEASE YEAR: 2012");
        
        aboutForm.f(aboutText);
        aboutForm.f(backCommand);
        aboutForm.a(this);
        
        aboutForm.a(g.a(1000, true));
        
        helpForm = new l("Help");
        helpText = new ab();
        helpText.n(false);
        //Application has 2 Main Feautures: Find Dial Codes enables you to discover the dial code assigned to a particular country.
        //Input is guided by a hint to 'Enter Country'.
        //Find Country enables you to find countries using the dial code. Input is restricted to numeric characters and
        //the plus(+) symbol is not required.
        //The middle select button changes between [clear - T9] and [Go - Menu] options.
        //Both feautures have a menu option that provides a View function to show country names that are long and hidden.
        helpText.f("The application has two main feautures: 1-Find Dial Codes enables you to discover the dial code assigned to a particular country. Input is guided by a hint to 'Enter Country'. 2-Find Country enables you to find countries using the dial code. Input is restricted to numeric characters and the plus(+) symbol is not required. The middle select button changes between (clear - T9) and (Go - Menu) options.Both feautures(1and2) have a menu option that provides a View function to show country names that are long and hidden.");
        
        helpForm.a(new b.a.a.e.b_2(2));
        helpForm.f(helpText);
        helpForm.f(backCommand);
        helpForm.a(g.a(1000, true));
        helpForm.a(this);
        
        timer = new b.a.a.c.a_2();
        timer.a(1000);
        
        dialCodeResultItem = new p();
        countryResultItem = new p();
        dialCodeResultItem.a_17().a(true);
        countryResultItem.a_17().a(true);
        
        alert = new h_2();
        detailAlert = new h_2();
        // The two alerts are given different n values, 3 and 4, which is the only setting that
        // distinguishes them here.
        alert.n(3);
        detailAlert.n(4);
        
        mainMenu = new l();
        
        // The order of these entries fixes the selection indexes 0 to 3 that the switch in
        // a(event) maps to screens.
        mainList = new q();
        mainList.a("Find Dial Codes");
        mainList.a("Find Country");
        mainList.a("Help");
        mainList.a("About");
        mainList.g(300);
        mainList.f(155);
        mainList.a(this);
        
        mainMenu.a(new b.a.a.e.b_2(2));
        
        // The commands must exist before the forms add them, and they must keep these identities
        // for the handler's comparisons to match.
        okCommand = new b.a.a.b_2("Ok");
        findCodeGoCommand = new b.a.a.b_2("Go");
        findCountryGoCommand = new b.a.a.b_2("Go");
        exitCommand = new b.a.a.b_2("Exit");
        viewCodeCommand = new b.a.a.b_2("View");
        viewCountryCommand = new b.a.a.b_2("View");
        
        //Save countryData to RecordStore
        RecordStoreWriter.saveRecords("dialcodes", countryData);
        
        mainMenu.f("World Dial Codes");
        mainMenu.f(mainList);
        mainMenu.f(okCommand);
        mainMenu.f(exitCommand);
        mainMenu.a(this);
        
        mainMenu.a(b.a.a.a.c.a(0, false, 1000));
        
        // The field behind the code search. The NUMERIC constraint lets only digits be typed, so a
        // query is a bare digit string such as 44, which is why the help text says the plus sign
        // is not needed.
        dialCodeField = new ac();
        dialCodeField.g("Enter Dial Code");
        dialCodeField.n(TextField.NUMERIC);
        
        // The field behind the country-name search; ANY allows free text.
        countryField = new ac();
        countryField.g("Enter Country");
        countryField.n(TextField.ANY);
        
        // The form that searches by digits. Its items are added in this order, and a search later
        // appends codeList after dialCodeResultItem, so the results show below the count.
        findCodeForm = new l();
        findCodeForm.a(new b.a.a.e.b_2(2));
        findCodeForm.f(dialCodeField);
        findCodeForm.f(dialCodeResultItem);
        findCodeForm.f("Find Country by Codes");
        findCodeForm.a(b.a.a.a.c.a(0, false, 1000));
        findCodeForm.f(findCodeGoCommand);
        findCodeForm.f(backCommand);
        findCodeForm.f(viewCodeCommand);
        findCodeForm.a(this);
        
        // The form that searches by country name. It adds its commands before its field and result
        // item, and a search appends countryList last.
        findCountryForm = new l();
        findCountryForm.a(new b.a.a.e.b_2(2));
        findCountryForm.f("Find Codes by Country");
        findCountryForm.a(b.a.a.a.c.a(0, false, 1000));
        findCountryForm.f(findCountryGoCommand);
        findCountryForm.f(backCommand);
        findCountryForm.f(viewCountryCommand);
        findCountryForm.f(countryField);
        findCountryForm.f(countryResultItem);
        findCountryForm.a(this);
        //shows and renders the components
        mainMenu.F_2();
        
    }
    
    /**
     * Nothing is released on pause, so the screens, lists and search results remain as they were.
     */
    public void pauseApp() {
    }
    
    /**
     * No cleanup is done here, and the record store written at startup is left in place.
     */
    public void destroyApp(boolean unconditional) {
    }
    
    /**
     * The checks are independent ifs, not else-ifs, so a single event can run more than one
     * branch. For example, an okCommand event enters the menu switch and no other branch.
     */
    public void a(b.a.a.b.a_2 event) {
        // notifyDestroyed ends the MIDlet without calling destroyApp, but the remaining checks in
        // this method still run for this event.
        if (event.a_5() == exitCommand) {
            notifyDestroyed();
        }
        
        // Both conditions must hold: some search has found results, and codeList is currently on
        // findCodeForm. The full name comes from countries, using the row selected in codeList,
        // for entries too long to read in the list.
        if(event.a_5() == viewCodeCommand) {
            if(resultCount > 0) {
                if(findCodeForm.a_21(codeList)) {
                    detailAlert.a("Details", countries[codeList.t_3()].getName(), "Ok", null);
                } else {
                    alert.a("Error", "Please Enter Dial Code!", "Ok", null);
                }
            } else {
                alert.a("Error", "Please Enter Dial Code!", "Ok", null);
            }
        }
        
        
        // This mirrors the View branch above for the country form, reading the selection of
        // countryList instead.
        if(event.a_5() == viewCountryCommand) {
            if(resultCount > 0) {
                if(findCountryForm.a_21(countryList)) {
                    detailAlert.a("Details", countries[countryList.t_3()].getName(), "Ok", null);
                } else {
                    alert.a("Error", "Please Enter Country!", "Ok", null);
                }
            } else {
                alert.a("Error", "Please Enter Country!", "Ok", null);
            }
        }
        
        
        // Fires for okCommand and also whenever event.a_4() returns -1, whatever the command; the
        // current mainList selection decides the screen.
        if(event.a_5() == okCommand || event.a_4() == -1) {
            //event for clicking on list objects
            switch (mainList.t_3()) {
                // Index 0, "Find Dial Codes", opens the form where a country name is typed. Index
                // 1, "Find Country", opens the digit form. This matches the help text, where each
                // feature takes the opposite kind of input.
                case 0:
                    findCountryForm.F_2();
                    break;
                case 1:
                    findCodeForm.F_2();
                    break;
                case 2:
                    helpForm.F_2();
                    break;
                case 3:
                    aboutForm.F_2();
                    break;
            }
            
        }
        
        //back command event
        if(event.a_5() == backCommand) {
            // The menu is shown first, then both forms are reset: the fields are cleared, the
            // result counts blanked and any result list removed. A later visit to either form
            // therefore starts empty.
            mainMenu.F_2();
            dialCodeField.C_3();
            countryField.C_3();
            dialCodeResultItem.f("");
            countryResultItem.f("");
            //remove list from form
            if(findCodeForm.a_21(codeList)) {
                // The shared index gets a_5 before its list is detached. Both checks can fire in
                // one Back, since both lists are built on the same countryIndex.
                countryIndex.a_5();
                findCodeForm.g(codeList);
                
            }
            
            if(findCountryForm.a_21(countryList)) {
                countryIndex.a_5();
                findCountryForm.g(countryList);
            }
            
        }
        
        //code to find countries by code event
        if(event.a_5() == findCodeGoCommand) {
            //get field data
            String query = dialCodeField.e_6();
            // An empty field is rejected before any record store access. A stale list from an
            // earlier search is then left in place.
            if(query.equals("")) {
                alert.a("Error", "Please Enter Dial Code!", "Ok", null);
            } else {
                //remove previous list from form
                if(findCodeForm.a_21(codeList)) {
                    countryIndex.a_5();
                    findCodeForm.g(codeList);
                    
                }
                
                //get matching records and add to list
                searchCountries(query, 0);
                // Only a count above one gets the plural: 0 shows "0 Result Found", 1 shows "1
                // Result Found" and 3 shows "3 Results Found".
                if(resultCount > 1) {
                    dialCodeResultItem.f(resultCount + " Results Found");
                } else {
                    dialCodeResultItem.f(resultCount + " Result Found");
                }
                //add list to form
                findCodeForm.f(codeList);
                // The form is shown again so the newly appended list is drawn.
                findCodeForm.F_2();
                
                // The Info alert opens over the updated form when the new index reports no
                // entries, so both the zero count and the message are seen.
                if(countryIndex.a() <= 0) {
                    detailAlert.a("Info", "Did Not Find: " + query, "Ok", null);
                }
            }
        }
        
        //code to find countries by country event
        if(event.a_5() == findCountryGoCommand) {
            //get field data
            String query = countryField.e_6();
            // The same flow as the code search, but it reads countryField and fills countryList
            // and countryResultItem.
            if(query.equals("")) {
                alert.a("Error", "Please Enter a Country!", "Ok", null);
            } else {
                //remove previous list from form
                if(findCountryForm.a_21(countryList)) {
                    countryIndex.a_5();
                    findCountryForm.g(countryList);
                    
                }
                
                //get matching records and add to list
                searchCountries(query, 1);
                if(resultCount > 1) {
                    countryResultItem.f(resultCount + " Results Found");
                } else {
                    countryResultItem.f(resultCount + " Result Found");
                    
                }
                //add list to form
                findCountryForm.f(countryList);
                findCountryForm.F_2();
                
                if(countryIndex.a() <= 0) {
                    detailAlert.a("Info", "Did Not Find: " + query, "Ok", null);
                }
            }
        }
        
    }
    
    //method to query recordstore by country or code and then build a list from
    //returned data.
    //@param  query    : a String specifying the value to search
    //@param  field    : an int specifying the field to search
    public void searchCountries(String query, int field) {
        // Open the record store by name containing dial code records.
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore("dialcodes", false);
        } catch (RecordStoreException e) {
            alert.a("Error", "Record Store Exception", "Ok", null);
            return;
        }
        
        //Query
        RecordQuery rc = new RecordQuery(1, query, field);
        // Create the enumerator.
        RecordEnumeration re = null;
        try {
            // The query serves as both RecordFilter and RecordComparator. With keepUpdated false
            // the enumeration is a fixed snapshot, so numRecords matches the number of records the
            // loop will visit.
            re = rs.enumerateRecords(rc, rc, false);
        } catch (RecordStoreNotOpenException e) {
            alert.a("Error", "Could not create enumeration: " + e, "Ok", null);
            return;
        }
        
        try {
            int recordsFound = re.numRecords();
            int count = 0; //counter
            byte[] recData = null; //record data
            // resultCount and the size of the countries array both come from the enumeration
            // count. The loop fills the array from index 0 with count, so every slot gets an item
            // once the loop ends.
            resultCount = recordsFound;
            countries = new ListItem[resultCount];
            
            // Go through the records in the enumeration
            while (re.hasNextElement()) {
                // nextRecord returns the record's bytes in the order set by the comparator. That
                // order becomes the row order of both lists.
                recData = re.nextRecord();
                
                //load image and add records to list
                resourceStream = getClass().getResourceAsStream(RecordCodec.readThirdField(recData));
                // The third field is a resource path, such as "/canada.png" in countryData, read
                // from the application's own classpath. The stream is decoded into an image by n.a
                // and closed before the next record.
                flagImage = n.a(
                resourceStream);
                resourceStream.close();
                // Each item takes this MIDlet plus the record's first and second fields, and the
                // flag image just loaded. The View branches read back the first of these through
                // getName.
                countries[count] = new ListItem(this, RecordCodec.readFirstField(recData),
                RecordCodec.readSecondField(recData),
                flagImage);
                count += 1;
            }
            
            //create a new index for list items
            countryIndex = new b.a.a.f.b_2(countries);
            //create the form list and add the index of list items
            codeList = new q(countryIndex);
            codeList.e("data");
            countryList = new q(countryIndex);
            countryList.e("data2");

            codeList.o(true);
            countryList.o(true);
            
            //list item renderer formats the list items
            codeList.a(new ItemRenderer(this));
            countryList.a(new ItemRenderer(this));
            
            
        } catch (Exception e) {
            // Any failure while decoding, loading images or building the lists lands here. It is
            // reported in the alert, and codeList is set to null.
            alert.a("Error", "Could not build list: " + e, "Ok", null);
            codeList = null;
        } finally {
            // Close the record store.
            try {
                // Whether the block above succeeded or failed, the enumeration is destroyed and
                // the store closed. Any RecordStoreException from closing is ignored, so the
                // search result stands.
                re.destroy();
                rs.closeRecordStore();
            }catch(RecordStoreException e) {
            }
        }
        
    }
    
}
